package com.brirelor.objects;

/** A reply row of the CRM service (apiCRM.CRMService). */
public class Form {

    /** The form; its save while it is filled (savedId); the form it fills in (fillFormId), for a treatment. */
    private long id;
    private long savedId;
    private long fillFormId;
    /** The project whose team answers the team questions. */
    private String projectId;
    /** The date that the form's date questions give, sent once after the answers. */
    private String responseDate;
    /** Id of the response saved for this form; null while the form has not been answered. */
    private String responseId;
    private String title;
    private String description;
    /** The piece controlled with this form was found conform. */
    private boolean reportIsOk;
    /** The control found a defect that asks for a quality alert (AQ). */
    private boolean reportIsAQ;
    /** The form is answered once per team, so the team choice is shown. */
    private boolean formIsMultiResp;

    public long getId() {
        return id;
    }

    public long getSavedId() {
        return savedId;
    }

    public long getFillFormId() {
        return fillFormId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getResponseDate() {
        return responseDate;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isReportIsOk() {
        return reportIsOk;
    }

    public boolean isReportIsAQ() {
        return reportIsAQ;
    }

    public boolean isFormIsMultiResp() {
        return formIsMultiResp;
    }
}
