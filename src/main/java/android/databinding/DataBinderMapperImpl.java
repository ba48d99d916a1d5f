/*
 * Maps Android data-binding layout resources to their generated binding classes, and maps tags and
 * small integers back to ids and names. getDataBinder takes a layout resource id and an inflated
 * root view, checks that the view's tag is the exact string recorded for that layout, and builds
 * the matching binding with the supplied component. getLayoutId turns such a tag string back into
 * the resource id. convertBrIdToString turns a small integer into a property name through a fixed
 * array. The methods keep no instance state and can be called in any order; the only shared data
 * is that static name array.
 */
package android.databinding;

/**
 * Package-private, so only code in android.databinding can name it directly; it fills in the
 * abstract lookups of DataBinderMapper with hand-enumerated switch tables. A new layout needs an
 * entry in both the id switch of getDataBinder and the tag switch of getLayoutId. The tag string
 * must be identical in both places, so that a tag read from a view resolves to the same id that
 * selects its binding class.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Takes no arguments and sets no fields, so all instances behave alike; every lookup is worked
   * out afresh on each call.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Resolves one root view to its binding. The layoutId picks a case, the view's tag is checked
   * against the string for that layout, and a new binding is built over the view with
   * bindingComponent passed through untouched. A known id has three outcomes: a fresh binding, a
   * RuntimeException when the tag is null, or an IllegalArgumentException for any other value. An
   * id outside the table returns null without reading the view. A null view therefore fails, with
   * a NullPointerException from getTag, only when the id is known.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // Declared once above the switch because all case labels share one block scope; declaring
    // Object tag again inside each case would be a duplicate-variable compile error.
    Object tag;
    // An int switch needs every com.brirelor.R.layout field used as a label to be a compile-time
    // constant, and two labels with equal values would stop the class from compiling, so one id
    // can never select two bindings. No case uses break: each one ends in a return or a throw, so
    // control never falls into the next case.
    switch(layoutId) {
        // Worked path: with the view tagged "layout/dialog_action_change_projectv2_0" this returns
        // a DialogActionChangeProjectv2Binding. A tag of "layout/dialog_action_change_projectv2_1"
        // fails the equality test and throws, with that received value in the message.
        case com.brirelor.R.layout.dialog_action_change_projectv2:
        // The tag is read only after the layout id has matched, so views passed with unknown ids
        // are never inspected.
        tag = view.getTag();
        // A missing tag raises the general RuntimeException, while a wrong tag raises
        // IllegalArgumentException below, so a caller can tell an untagged view from a mislabelled
        // one by exception type.
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so the comparison is exact and case-sensitive. A
        // tag that is not a String, an Integer for example, is never equal and goes on to the
        // throw below.
        if ("layout/dialog_action_change_projectv2_0".equals(tag)) {
          return new com.brirelor.databinding.DialogActionChangeProjectv2Binding(bindingComponent, view);
        }
        // The message names the layout by its bare resource name and appends the tag by string
        // concatenation, which calls the tag's toString; for the tag "x" it reads "The tag for
        // dialog_action_change_projectv2 is invalid. Received: x".
        throw new java.lang.IllegalArgumentException("The tag for dialog_action_change_projectv2 is invalid. Received: " + tag);
        // Same three-step check as the case above: null tag, exact string match, otherwise reject.
        // Only the layout name, tag literal and binding class change from case to case.
        case com.brirelor.R.layout.dialog_company_intervention_bt_card_view:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_company_intervention_bt_card_view_0".equals(tag)) {
          return new com.brirelor.databinding.DialogCompanyInterventionBtCardViewBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_company_intervention_bt_card_view is invalid. Received: " + tag);
        // The binding constructor receives the very view that carried the tag, not a child of it,
        // so the binding is attached to the root whose tag was just checked.
        case com.brirelor.R.layout.dialog_company_intervention_confirm:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_company_intervention_confirm_0".equals(tag)) {
          return new com.brirelor.databinding.DialogCompanyInterventionConfirmBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_company_intervention_confirm is invalid. Received: " + tag);
        // With tag "layout/dialog_company_intervention_quick_card_view_0" the result is a
        // DialogCompanyInterventionQuickCardViewBinding. The same view passed with the id of
        // dialog_company_intervention_confirm would be rejected, because a tag is compared only
        // against the string of the layout that the id selects.
        case com.brirelor.R.layout.dialog_company_intervention_quick_card_view:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_company_intervention_quick_card_view_0".equals(tag)) {
          return new com.brirelor.databinding.DialogCompanyInterventionQuickCardViewBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_company_intervention_quick_card_view is invalid. Received: " + tag);
        case com.brirelor.R.layout.dialog_company_intervention_work_order_card_view:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_company_intervention_work_order_card_view_0".equals(tag)) {
          return new com.brirelor.databinding.DialogCompanyInterventionWorkOrderCardViewBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_company_intervention_work_order_card_view is invalid. Received: " + tag);
        // Checking the tag before construction means a view inflated from another layout, passed
        // with this id, is stopped at the comparison instead of reaching the
        // DialogFilterPriorityViewBinding constructor.
        case com.brirelor.R.layout.dialog_filter_priority_view:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_filter_priority_view_0".equals(tag)) {
          return new com.brirelor.databinding.DialogFilterPriorityViewBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_filter_priority_view is invalid. Received: " + tag);
        case com.brirelor.R.layout.dialog_general_gantt_filter_projectv2:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_general_gantt_filter_projectv2_0".equals(tag)) {
          return new com.brirelor.databinding.DialogGeneralGanttFilterProjectv2Binding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_general_gantt_filter_projectv2 is invalid. Received: " + tag);
        // Example: tag "layout/dialog_number_picker_0" gives a DialogNumberPickerBinding, while
        // tag "layout/dialog_number_picker" without the _0 suffix throws IllegalArgumentException,
        // since only the full string is accepted.
        case com.brirelor.R.layout.dialog_number_picker:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/dialog_number_picker_0".equals(tag)) {
          return new com.brirelor.databinding.DialogNumberPickerBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for dialog_number_picker is invalid. Received: " + tag);
        // Each call builds a new FragmentAddOrEditDocumentBinding; nothing here caches a binding
        // per view, so two calls for the same view yield two distinct objects.
        case com.brirelor.R.layout.fragment_add_or_edit_document:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_add_or_edit_document_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentAddOrEditDocumentBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_add_or_edit_document is invalid. Received: " + tag);
        // The case labels run in alphabetical order of layout name, which only aids reading; an
        // int switch selects by value whatever the position of the label.
        case com.brirelor.R.layout.fragment_all_action_project_v2:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_all_action_project_v2_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentAllActionProjectV2Binding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_all_action_project_v2 is invalid. Received: " + tag);
        // For fragment_atelier_store the accepted tag is "layout/fragment_atelier_store_0". A null
        // tag on such a view raises "view must have a tag" before any string is compared.
        case com.brirelor.R.layout.fragment_atelier_store:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_atelier_store_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentAtelierStoreBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_atelier_store is invalid. Received: " + tag);
        // The tag strings follow the pattern "layout/" plus layout name plus "_0", here
        // "layout/fragment_bt_section_company_intervention_0". Anything that differs in prefix,
        // name or suffix is treated as invalid.
        case com.brirelor.R.layout.fragment_bt_section_company_intervention:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_bt_section_company_intervention_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentBtSectionCompanyInterventionBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_bt_section_company_intervention is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_bt_section_history_layout:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_bt_section_history_layout_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentBtSectionHistoryLayoutBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_bt_section_history_layout is invalid. Received: " + tag);
        // fragment_bt_section_schedule_layout and fragment_bt_section_history_layout sit in
        // neighbouring cases with near-identical tags. Each case compares only against its own
        // literal, so their views cannot be swapped under either id.
        case com.brirelor.R.layout.fragment_bt_section_schedule_layout:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_bt_section_schedule_layout_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentBtSectionScheduleLayoutBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_bt_section_schedule_layout is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_bt_section_task_layout:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_bt_section_task_layout_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentBtSectionTaskLayoutBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_bt_section_task_layout is invalid. Received: " + tag);
        // A view tagged "layout/fragment_create_action_v2_0" passed with this id yields
        // FragmentCreateActionV2Binding. If it is tagged "layout/fragment_create_project_v2_0"
        // instead, it throws, and the message reports that project tag against the
        // fragment_create_action_v2 name.
        case com.brirelor.R.layout.fragment_create_action_v2:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_create_action_v2_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentCreateActionV2Binding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_create_action_v2 is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_create_project_v2:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_create_project_v2_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentCreateProjectV2Binding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_create_project_v2 is invalid. Received: " + tag);
        // bindingComponent is forwarded to FragmentCreateRapportProjectBinding exactly as
        // received; this method makes no check on it, null included.
        case com.brirelor.R.layout.fragment_create_rapport_project:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_create_rapport_project_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentCreateRapportProjectBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_create_rapport_project is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_create_work_order_v2:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_create_work_order_v2_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentCreateWorkOrderV2Binding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_create_work_order_v2 is invalid. Received: " + tag);
        // Here the binding class name is the layout name in camel case, so
        // fragment_crm_crmform_form gives FragmentCrmCrmformFormBinding. When a case is added, the
        // class, the literal and the message should all be written from the same layout name.
        case com.brirelor.R.layout.fragment_crm_crmform_form:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_crm_crmform_form_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentCrmCrmformFormBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_crm_crmform_form is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_dashboard_project:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_dashboard_project_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentDashboardProjectBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_dashboard_project is invalid. Received: " + tag);
        // Both exceptions thrown in these cases are unchecked, so the method declares nothing, and
        // a bad tag propagates to whatever invoked getDataBinder unless that caller catches it.
        case com.brirelor.R.layout.fragment_detail_rapport_project:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_detail_rapport_project_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentDetailRapportProjectBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_detail_rapport_project is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_documents_project_v2:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_documents_project_v2_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentDocumentsProjectV2Binding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_documents_project_v2 is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_fiche_project:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_fiche_project_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentFicheProjectBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_fiche_project is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_gannt_chart_project_v2:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_gannt_chart_project_v2_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentGanntChartProjectV2Binding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_gannt_chart_project_v2 is invalid. Received: " + tag);
        // Constructing FragmentHomeCompanyInterventionBinding is the last step, after both tag
        // checks, so an exception raised by the constructor means the tag itself was already
        // correct.
        case com.brirelor.R.layout.fragment_home_company_intervention:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_company_intervention_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentHomeCompanyInterventionBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_home_company_intervention is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_intervention_chef:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_intervention_chef_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentInterventionChefBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_intervention_chef is invalid. Received: " + tag);
        // fragment_intervention_list and fragment_intervention_map share a prefix and differ only
        // in the full tag literal. A map view tagged "layout/fragment_intervention_map_0" and sent
        // with this id fails here rather than producing a list binding.
        case com.brirelor.R.layout.fragment_intervention_list:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_intervention_list_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentInterventionListBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_intervention_list is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_intervention_map:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_intervention_map_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentInterventionMapBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_intervention_map is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_list_article:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_list_article_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentListArticleBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_list_article is invalid. Received: " + tag);
        // fragment_piece_form_atelier and item_piece_form_dimensionel_atelier have separate cases
        // and tags; the id alone decides which literal the tag must match.
        case com.brirelor.R.layout.fragment_piece_form_atelier:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_piece_form_atelier_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentPieceFormAtelierBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_piece_form_atelier is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_project_form:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_project_form_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentProjectFormBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_project_form is invalid. Received: " + tag);
        // fragment_project_form and fragment_project_home_layout share the prefix
        // fragment_project_, but the test compares whole strings rather than prefixes, so
        // "layout/fragment_project_0" matches neither case.
        case com.brirelor.R.layout.fragment_project_home_layout:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_project_home_layout_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentProjectHomeLayoutBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_project_home_layout is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_reath_digital_response_card:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_reath_digital_response_card_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentReathDigitalResponseCardBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_reath_digital_response_card is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_reath_intervenant_meeting_card:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_reath_intervenant_meeting_card_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentReathIntervenantMeetingCardBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_reath_intervenant_meeting_card is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_reath_intervenant_meeting_form:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_reath_intervenant_meeting_form_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentReathIntervenantMeetingFormBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_reath_intervenant_meeting_form is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_reath_intervenant_meeting_list:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_reath_intervenant_meeting_list_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentReathIntervenantMeetingListBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_reath_intervenant_meeting_list is invalid. Received: " + tag);
        // Example: the tag "layout/fragment_reath_intervenant_request_card_0" with this id gives
        // FragmentReathIntervenantRequestCardBinding. The same text with a trailing space is not
        // null, so it passes the first check, then fails equals and throws
        // IllegalArgumentException.
        case com.brirelor.R.layout.fragment_reath_intervenant_request_card:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_reath_intervenant_request_card_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentReathIntervenantRequestCardBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_reath_intervenant_request_card is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_reath_new_form:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_reath_new_form_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentReathNewFormBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_reath_new_form is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_reath_response_card:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_reath_response_card_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentReathResponseCardBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_reath_response_card is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_report_report_form_atelier:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_report_report_form_atelier_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentReportReportFormAtelierBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_report_report_form_atelier is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_step_ed_report:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_step_ed_report_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentStepEdReportBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_step_ed_report is invalid. Received: " + tag);
        // fragment_step_pc_report and fragment_step_ed_report differ only in the step letters of
        // their tags, so a mixed-up id throws instead of binding the other layout's view.
        case com.brirelor.R.layout.fragment_step_pc_report:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_step_pc_report_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentStepPcReportBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_step_pc_report is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_team_project:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_team_project_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentTeamProjectBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_team_project is invalid. Received: " + tag);
        case com.brirelor.R.layout.fragment_time_line_project_v2:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/fragment_time_line_project_v2_0".equals(tag)) {
          return new com.brirelor.databinding.FragmentTimeLineProjectV2Binding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_time_line_project_v2 is invalid. Received: " + tag);
        // info_window_map is the one layout in this table whose name starts with none of dialog_,
        // fragment_ or item_; its tag is checked in exactly the same way.
        case com.brirelor.R.layout.info_window_map:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/info_window_map_0".equals(tag)) {
          return new com.brirelor.databinding.InfoWindowMapBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for info_window_map is invalid. Received: " + tag);
        // The item_ layouts follow from here. A list row is handled just like a full fragment: one
        // view, one tag check and one new binding per call.
        case com.brirelor.R.layout.item_action_company_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_action_company_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemActionCompanyHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_action_company_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_action_fiche_project:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_action_fiche_project_0".equals(tag)) {
          return new com.brirelor.databinding.ItemActionFicheProjectBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_action_fiche_project is invalid. Received: " + tag);
        // item_action_project_holder, item_action_company_holder and item_action_fiche_project are
        // three separate entries; one view carries one tag, so it can satisfy at most one of them.
        case com.brirelor.R.layout.item_action_project_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_action_project_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemActionProjectHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_action_project_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_company_intervention_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_company_intervention_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemCompanyInterventionHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_company_intervention_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_company_intervention_wrap_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_company_intervention_wrap_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemCompanyInterventionWrapHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_company_intervention_wrap_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_gantt_calendar_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_gantt_calendar_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemGanttCalendarHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_gantt_calendar_holder is invalid. Received: " + tag);
        // Example: a row view tagged "layout/item_gantt_calendar_holder_0" but passed with this id
        // throws, and the message names item_gantt_holder and reports the calendar tag.
        case com.brirelor.R.layout.item_gantt_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_gantt_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemGanttHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_gantt_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_level_structitem_project_v2:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_level_structitem_project_v2_0".equals(tag)) {
          return new com.brirelor.databinding.ItemLevelStructitemProjectV2Binding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_level_structitem_project_v2 is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_only_one_wrapper_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_only_one_wrapper_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemOnlyOneWrapperHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_only_one_wrapper_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_piece_form_dimensionel_atelier:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_piece_form_dimensionel_atelier_0".equals(tag)) {
          return new com.brirelor.databinding.ItemPieceFormDimensionelAtelierBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_piece_form_dimensionel_atelier is invalid. Received: " + tag);
        // Repeated calls for one recycled row view each create a separate
        // ItemProjectDocumentBinding, since no result is stored here.
        case com.brirelor.R.layout.item_project_document:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_project_document_0".equals(tag)) {
          return new com.brirelor.databinding.ItemProjectDocumentBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_project_document is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_project_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_project_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemProjectHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_project_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_project_rapport:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_project_rapport_0".equals(tag)) {
          return new com.brirelor.databinding.ItemProjectRapportBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_project_rapport is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_project_team:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_project_team_0".equals(tag)) {
          return new com.brirelor.databinding.ItemProjectTeamBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_project_team is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_realisator_company_intervention_wrap_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_realisator_company_intervention_wrap_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemRealisatorCompanyInterventionWrapHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_realisator_company_intervention_wrap_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_report_atelier:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_report_atelier_0".equals(tag)) {
          return new com.brirelor.databinding.ItemReportAtelierBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_report_atelier is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_report_holder_steppc_atelier:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_report_holder_steppc_atelier_0".equals(tag)) {
          return new com.brirelor.databinding.ItemReportHolderSteppcAtelierBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_report_holder_steppc_atelier is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_rv_meeting_for_day:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_rv_meeting_for_day_0".equals(tag)) {
          return new com.brirelor.databinding.ItemRvMeetingForDayBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_rv_meeting_for_day is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_rv_reath_intervenant_in_meeting:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_rv_reath_intervenant_in_meeting_0".equals(tag)) {
          return new com.brirelor.databinding.ItemRvReathIntervenantInMeetingBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_rv_reath_intervenant_in_meeting is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_rv_reath_valideur_history_request:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_rv_reath_valideur_history_request_0".equals(tag)) {
          return new com.brirelor.databinding.ItemRvReathValideurHistoryRequestBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_rv_reath_valideur_history_request is invalid. Received: " + tag);
        // item_schedule_bt_calendar_section_holder and item_schedule_bt_section_holder sit side by
        // side; a tag for one never equals the literal of the other, because equals compares the
        // entire string.
        case com.brirelor.R.layout.item_schedule_bt_calendar_section_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_schedule_bt_calendar_section_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemScheduleBtCalendarSectionHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_schedule_bt_calendar_section_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_schedule_bt_section_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_schedule_bt_section_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemScheduleBtSectionHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_schedule_bt_section_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_task_action_intervention_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_task_action_intervention_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemTaskActionInterventionHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_task_action_intervention_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_team_form:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_team_form_0".equals(tag)) {
          return new com.brirelor.databinding.ItemTeamFormBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_team_form is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_time_line_action_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_time_line_action_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemTimeLineActionHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_time_line_action_holder is invalid. Received: " + tag);
        case com.brirelor.R.layout.item_time_line_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_time_line_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemTimeLineHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_time_line_holder is invalid. Received: " + tag);
        // This is the last entry of the table. A layout added after it also needs a matching tag
        // entry in getLayoutId if it is to be found from its tag.
        case com.brirelor.R.layout.item_wo_history_detail_company_holder:
        tag = view.getTag();
        if (tag == null) {
          throw new java.lang.RuntimeException("view must have a tag");
        }
        if ("layout/item_wo_history_detail_company_holder_0".equals(tag)) {
          return new com.brirelor.databinding.ItemWoHistoryDetailCompanyHolderBinding(bindingComponent, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for item_wo_history_detail_company_holder is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches no label, since every case above ends in a return or a
    // throw; callers must read null as an unknown layout, not as a tag error.
    return null;
  }

  /**
   * Multi-root variant: it returns null for every argument, a null or empty array included,
   * because no layout in this table is resolved from several root views; callers get no binding
   * from it.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it takes a tag string and returns the layout
   * resource id whose case accepts that same string, or 0 when the string is unknown. Worked
   * example: "layout/item_team_form_0" returns R.layout.item_team_form, while
   * "layout/item_team_form" or "LAYOUT/item_team_form_0" returns 0, since matching is exact and
   * case-sensitive.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because a switch on a null String throws NullPointerException; here null maps
    // to 0 like any unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch selects by equality of value, so the unsorted order of these labels has no
    // effect on the result. Java also rejects duplicate string labels at compile time, so one tag
    // cannot map to two ids.
    switch(tag) {
      // Round trip: this tag maps back to R.layout.item_piece_form_dimensionel_atelier. Passing
      // that id to getDataBinder, with a view carrying the same tag, yields
      // ItemPieceFormDimensionelAtelierBinding; the two tables must keep such pairs in step.
      case "layout/item_piece_form_dimensionel_atelier_0":
        return com.brirelor.R.layout.item_piece_form_dimensionel_atelier;
      case "layout/item_company_intervention_holder_0":
        return com.brirelor.R.layout.item_company_intervention_holder;
      case "layout/item_realisator_company_intervention_wrap_holder_0":
        return com.brirelor.R.layout.item_realisator_company_intervention_wrap_holder;
      case "layout/fragment_project_form_0":
        return com.brirelor.R.layout.fragment_project_form;
      case "layout/fragment_reath_intervenant_request_card_0":
        return com.brirelor.R.layout.fragment_reath_intervenant_request_card;
      case "layout/fragment_report_report_form_atelier_0":
        return com.brirelor.R.layout.fragment_report_report_form_atelier;
      case "layout/fragment_team_project_0":
        return com.brirelor.R.layout.fragment_team_project;
      case "layout/fragment_atelier_store_0":
        return com.brirelor.R.layout.fragment_atelier_store;
      case "layout/item_report_holder_steppc_atelier_0":
        return com.brirelor.R.layout.item_report_holder_steppc_atelier;
      case "layout/fragment_crm_crmform_form_0":
        return com.brirelor.R.layout.fragment_crm_crmform_form;
      case "layout/item_only_one_wrapper_holder_0":
        return com.brirelor.R.layout.item_only_one_wrapper_holder;
      case "layout/item_rv_meeting_for_day_0":
        return com.brirelor.R.layout.item_rv_meeting_for_day;
      case "layout/fragment_time_line_project_v2_0":
        return com.brirelor.R.layout.fragment_time_line_project_v2;
      case "layout/fragment_step_ed_report_0":
        return com.brirelor.R.layout.fragment_step_ed_report;
      case "layout/info_window_map_0":
        return com.brirelor.R.layout.info_window_map;
      case "layout/dialog_company_intervention_bt_card_view_0":
        return com.brirelor.R.layout.dialog_company_intervention_bt_card_view;
      case "layout/fragment_intervention_chef_0":
        return com.brirelor.R.layout.fragment_intervention_chef;
      case "layout/item_project_team_0":
        return com.brirelor.R.layout.item_project_team;
      case "layout/item_project_document_0":
        return com.brirelor.R.layout.item_project_document;
      case "layout/fragment_documents_project_v2_0":
        return com.brirelor.R.layout.fragment_documents_project_v2;
      case "layout/item_wo_history_detail_company_holder_0":
        return com.brirelor.R.layout.item_wo_history_detail_company_holder;
      case "layout/fragment_intervention_list_0":
        return com.brirelor.R.layout.fragment_intervention_list;
      case "layout/fragment_reath_response_card_0":
        return com.brirelor.R.layout.fragment_reath_response_card;
      case "layout/fragment_project_home_layout_0":
        return com.brirelor.R.layout.fragment_project_home_layout;
      case "layout/item_action_project_holder_0":
        return com.brirelor.R.layout.item_action_project_holder;
      case "layout/fragment_reath_intervenant_meeting_card_0":
        return com.brirelor.R.layout.fragment_reath_intervenant_meeting_card;
      case "layout/fragment_gannt_chart_project_v2_0":
        return com.brirelor.R.layout.fragment_gannt_chart_project_v2;
      case "layout/fragment_create_project_v2_0":
        return com.brirelor.R.layout.fragment_create_project_v2;
      case "layout/fragment_reath_intervenant_meeting_form_0":
        return com.brirelor.R.layout.fragment_reath_intervenant_meeting_form;
      case "layout/fragment_all_action_project_v2_0":
        return com.brirelor.R.layout.fragment_all_action_project_v2;
      case "layout/item_team_form_0":
        return com.brirelor.R.layout.item_team_form;
      case "layout/fragment_reath_intervenant_meeting_list_0":
        return com.brirelor.R.layout.fragment_reath_intervenant_meeting_list;
      case "layout/fragment_detail_rapport_project_0":
        return com.brirelor.R.layout.fragment_detail_rapport_project;
      case "layout/dialog_action_change_projectv2_0":
        return com.brirelor.R.layout.dialog_action_change_projectv2;
      case "layout/item_level_structitem_project_v2_0":
        return com.brirelor.R.layout.item_level_structitem_project_v2;
      case "layout/dialog_company_intervention_quick_card_view_0":
        return com.brirelor.R.layout.dialog_company_intervention_quick_card_view;
      case "layout/fragment_create_work_order_v2_0":
        return com.brirelor.R.layout.fragment_create_work_order_v2;
      case "layout/item_schedule_bt_calendar_section_holder_0":
        return com.brirelor.R.layout.item_schedule_bt_calendar_section_holder;
      case "layout/fragment_bt_section_company_intervention_0":
        return com.brirelor.R.layout.fragment_bt_section_company_intervention;
      case "layout/fragment_intervention_map_0":
        return com.brirelor.R.layout.fragment_intervention_map;
      case "layout/fragment_reath_digital_response_card_0":
        return com.brirelor.R.layout.fragment_reath_digital_response_card;
      case "layout/dialog_filter_priority_view_0":
        return com.brirelor.R.layout.dialog_filter_priority_view;
      case "layout/item_gantt_holder_0":
        return com.brirelor.R.layout.item_gantt_holder;
      case "layout/fragment_step_pc_report_0":
        return com.brirelor.R.layout.fragment_step_pc_report;
      case "layout/item_task_action_intervention_holder_0":
        return com.brirelor.R.layout.item_task_action_intervention_holder;
      // Only the "_0" tag is listed for dialog_number_picker, so a tag ending in "_1" returns 0
      // here and would also be rejected by getDataBinder.
      case "layout/dialog_number_picker_0":
        return com.brirelor.R.layout.dialog_number_picker;
      case "layout/fragment_create_rapport_project_0":
        return com.brirelor.R.layout.fragment_create_rapport_project;
      case "layout/fragment_bt_section_task_layout_0":
        return com.brirelor.R.layout.fragment_bt_section_task_layout;
      case "layout/dialog_company_intervention_work_order_card_view_0":
        return com.brirelor.R.layout.dialog_company_intervention_work_order_card_view;
      case "layout/item_action_company_holder_0":
        return com.brirelor.R.layout.item_action_company_holder;
      case "layout/fragment_piece_form_atelier_0":
        return com.brirelor.R.layout.fragment_piece_form_atelier;
      case "layout/fragment_list_article_0":
        return com.brirelor.R.layout.fragment_list_article;
      case "layout/item_action_fiche_project_0":
        return com.brirelor.R.layout.item_action_fiche_project;
      case "layout/item_company_intervention_wrap_holder_0":
        return com.brirelor.R.layout.item_company_intervention_wrap_holder;
      case "layout/dialog_general_gantt_filter_projectv2_0":
        return com.brirelor.R.layout.dialog_general_gantt_filter_projectv2;
      case "layout/fragment_reath_new_form_0":
        return com.brirelor.R.layout.fragment_reath_new_form;
      case "layout/fragment_fiche_project_0":
        return com.brirelor.R.layout.fragment_fiche_project;
      case "layout/fragment_create_action_v2_0":
        return com.brirelor.R.layout.fragment_create_action_v2;
      case "layout/item_project_rapport_0":
        return com.brirelor.R.layout.item_project_rapport;
      case "layout/fragment_bt_section_schedule_layout_0":
        return com.brirelor.R.layout.fragment_bt_section_schedule_layout;
      case "layout/fragment_bt_section_history_layout_0":
        return com.brirelor.R.layout.fragment_bt_section_history_layout;
      case "layout/item_time_line_action_holder_0":
        return com.brirelor.R.layout.item_time_line_action_holder;
      case "layout/fragment_dashboard_project_0":
        return com.brirelor.R.layout.fragment_dashboard_project;
      case "layout/fragment_home_company_intervention_0":
        return com.brirelor.R.layout.fragment_home_company_intervention;
      case "layout/item_rv_reath_valideur_history_request_0":
        return com.brirelor.R.layout.item_rv_reath_valideur_history_request;
      case "layout/item_schedule_bt_section_holder_0":
        return com.brirelor.R.layout.item_schedule_bt_section_holder;
      case "layout/item_gantt_calendar_holder_0":
        return com.brirelor.R.layout.item_gantt_calendar_holder;
      case "layout/item_time_line_holder_0":
        return com.brirelor.R.layout.item_time_line_holder;
      case "layout/item_report_atelier_0":
        return com.brirelor.R.layout.item_report_atelier;
      case "layout/fragment_add_or_edit_document_0":
        return com.brirelor.R.layout.fragment_add_or_edit_document;
      case "layout/dialog_company_intervention_confirm_0":
        return com.brirelor.R.layout.dialog_company_intervention_confirm;
      case "layout/item_project_holder_0":
        return com.brirelor.R.layout.item_project_holder;
      case "layout/item_rv_reath_intervenant_in_meeting_0":
        return com.brirelor.R.layout.item_rv_reath_intervenant_in_meeting;
      // Unknown strings land here and leave the switch, so the method ends on the same 0 used for
      // null. 0 therefore means not found and must not be treated as a layout id.
      default:
        break;
    }
    return 0;
  }

  /**
   * Turns a numeric property index into its name by direct array indexing; the bounds test makes
   * out-of-range values return null instead of throwing ArrayIndexOutOfBoundsException. With the
   * 23 names below, 0 gives "_all", 1 gives "action", 22 gives "translate", and 23 or -1 give
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are needed, because Java arrays reject negative indexes as well as indexes at or
    // past the length. The upper bound is read from the array itself, so adding a name widens the
    // accepted range on its own.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

    /**
     * Keeping the array in a nested static class means it is created when that class is first
     * initialized. In Java that happens on first access, here the first call to
     * convertBrIdToString, not when the mapper is constructed.
     */
    private static class InnerBrLookup {
        /**
         * An entry's position is its id: inserting or removing a name shifts every later id, so 0
         * to 22 map to these names only in this exact order. The names sit in ascending string
         * order with _all first, but the lookup relies on position alone.
         */
        static String[] sKeys = new String[]{
            "_all",
            "action",
            "actionType",
            "clickListener",
            "company",
            "context",
            "docControl",
            "docControlNew",
            "fragment",
            "holder",
            "item",
            "itemModel",
            "listener",
            "model",
            "onChooseAction",
            "piece",
            "priorities",
            "realisator",
            "report",
            "stepBI",
            "stepED",
            "stepPC",
            "translate"};
    }
}
