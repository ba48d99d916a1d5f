/*
 * Maps each IntranetIcon key to a drawable resource id from one of ten colour families, chosen by
 * a short template code. The constructor matches the code case-insensitively against nine named
 * suffixes. Null, empty or unmatched input falls back to the "_blu" set. Whichever branch runs
 * fills the same map with one entry for each enum constant. getInstance caches one shared
 * instance, so its template argument only counts on the first call or on the first call after
 * clear(). getIcon then reads a resource id from that cached map.
 */
package com.brirelor.utils;

import android.text.TextUtils;

import com.brirelor.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one template's icon table. Callers can build their own instance through the public
 * constructor or share the cached one through getInstance.
 */
public class IntranetIconsHelper {
    /**
     * Lookup keys for getIcon. Each constructor branch puts exactly these fourteen constants, so
     * adding a constant here means adding a put to all ten branches. Otherwise getIcon throws for
     * the new key under any template that lacks it.
     */
    public enum IntranetIcon {
        INTRANET_HOME,
        INTRANET_CONTACT,
        INTRANET_MESSAGE,
        INTRANET_GROUP,
        INTRANET_EVENT,
        INTRANET_EVENT_CALENDAR,
        INTRANET_GROUP_FORM,
        INTRANET_GROUP_MEMBER,
        INTRANET_GROUP_DOC,
        INTRANET_GROUP_PHOTO,
        INTRANET_GROUP_EVENT,
        INTRANET_GROUP_EVENT_CALENDAR,
        INTRANET_GROUP_SURVEY,
        INTRANET_IC_ATTACHMENT
    }

    /**
     * Shared cached instance. It is null until the first getInstance call and is set back to null
     * by clear().
     */
    private static IntranetIconsHelper mInstance = null;
    /**
     * Keyed by IntranetIcon and valued with R.drawable ids. The constructor fills it once, and
     * nothing in this class changes it afterwards except clear(), which empties it. Branches
     * insert keys in slightly different orders, for example INTRANET_GROUP_MEMBER before or after
     * INTRANET_GROUP_DOC. This only affects iteration order of the LinkedHashMap, which no code
     * here iterates.
     */
    private Map<IntranetIcon, Integer> mIntranetIcons;

    /**
     * Builds the full table for one template in a single pass. There is no way to change the
     * template of an existing instance; a new one must be constructed.
     */
    public IntranetIconsHelper(String colorTemplate) {
        // Null and "" both become "", which matches none of the named codes. The trailing else
        // then supplies the "_blu" icons. This normalising step is what lets the equalsIgnoreCase
        // chain run without a null check. Whitespace is not trimmed, so " red" fails every
        // comparison and also gets the "_blu" set.
        if (TextUtils.isEmpty(colorTemplate))
            colorTemplate = "";

        // Created here rather than at the field declaration so every code path below writes into a
        // fresh, empty map.
        mIntranetIcons = new LinkedHashMap<>();
        // Comparisons ignore case, so "BNR", "Bnr" and "bnr" all select this branch. Only the
        // first matching branch runs, so each template code maps to exactly one suffix family.
        if (colorTemplate.equalsIgnoreCase("bnr")) {
            // Each value is a compile-time resource id from the generated R class. A missing
            // drawable with this name would fail the build rather than fail at lookup time.
            mIntranetIcons.put(IntranetIcon.INTRANET_HOME, R.drawable.intranet_tab_home_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_CONTACT, R.drawable.intranet_tab_contact_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_MESSAGE, R.drawable.intranet_tab_message_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP, R.drawable.intranet_tab_group_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT, R.drawable.intranet_tab_event_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT_CALENDAR, R.drawable.intranet_tab_event_calendar_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_FORM, R.drawable.intranet_tab_group_form_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_DOC, R.drawable.intranet_tab_group_document_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_PHOTO, R.drawable.intranet_tab_group_photo_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_MEMBER, R.drawable.intranet_tab_group_member_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT, R.drawable.intranet_tab_group_event_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT_CALENDAR, R.drawable.intranet_tab_group_event_calendar_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_SURVEY, R.drawable.intranet_tab_group_survey_bnr);
            mIntranetIcons.put(IntranetIcon.INTRANET_IC_ATTACHMENT, R.drawable.intranet_icon_attachment_bnr);
        } else if (colorTemplate.equalsIgnoreCase("bny")) {
            // Same fourteen keys as the "bnr" branch, paired with the "_bny" drawables.
            // INTRANET_GROUP_DOC maps to a resource named with "document", not "doc".
            mIntranetIcons.put(IntranetIcon.INTRANET_HOME, R.drawable.intranet_tab_home_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_CONTACT, R.drawable.intranet_tab_contact_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_MESSAGE, R.drawable.intranet_tab_message_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP, R.drawable.intranet_tab_group_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT, R.drawable.intranet_tab_event_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT_CALENDAR, R.drawable.intranet_tab_event_calendar_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_FORM, R.drawable.intranet_tab_group_form_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_DOC, R.drawable.intranet_tab_group_document_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_PHOTO, R.drawable.intranet_tab_group_photo_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT, R.drawable.intranet_tab_group_event_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_MEMBER, R.drawable.intranet_tab_group_member_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT_CALENDAR, R.drawable.intranet_tab_group_event_calendar_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_SURVEY, R.drawable.intranet_tab_group_survey_bny);
            mIntranetIcons.put(IntranetIcon.INTRANET_IC_ATTACHMENT, R.drawable.intranet_icon_attachment_bny);
        } else if (colorTemplate.equalsIgnoreCase("gny")) {
            // Selected for "gny" in any letter case; values come from the "_gny" drawable family.
            mIntranetIcons.put(IntranetIcon.INTRANET_HOME, R.drawable.intranet_tab_home_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_CONTACT, R.drawable.intranet_tab_contact_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_MESSAGE, R.drawable.intranet_tab_message_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP, R.drawable.intranet_tab_group_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT, R.drawable.intranet_tab_event_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT_CALENDAR, R.drawable.intranet_tab_event_calendar_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_FORM, R.drawable.intranet_tab_group_form_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_DOC, R.drawable.intranet_tab_group_document_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_PHOTO, R.drawable.intranet_tab_group_photo_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT, R.drawable.intranet_tab_group_event_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_MEMBER, R.drawable.intranet_tab_group_member_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT_CALENDAR, R.drawable.intranet_tab_group_event_calendar_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_SURVEY, R.drawable.intranet_tab_group_survey_gny);
            mIntranetIcons.put(IntranetIcon.INTRANET_IC_ATTACHMENT, R.drawable.intranet_icon_attachment_gny);
        } else if (colorTemplate.equalsIgnoreCase("grn")) {
            // Selected for "grn". Here INTRANET_GROUP_MEMBER is inserted before the document and
            // photo entries, which changes only insertion order, not any lookup result.
            mIntranetIcons.put(IntranetIcon.INTRANET_HOME, R.drawable.intranet_tab_home_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_CONTACT, R.drawable.intranet_tab_contact_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_MESSAGE, R.drawable.intranet_tab_message_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP, R.drawable.intranet_tab_group_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT, R.drawable.intranet_tab_event_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT_CALENDAR, R.drawable.intranet_tab_event_calendar_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_FORM, R.drawable.intranet_tab_group_form_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_MEMBER, R.drawable.intranet_tab_group_member_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_DOC, R.drawable.intranet_tab_group_document_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_PHOTO, R.drawable.intranet_tab_group_photo_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT, R.drawable.intranet_tab_group_event_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT_CALENDAR, R.drawable.intranet_tab_group_event_calendar_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_SURVEY, R.drawable.intranet_tab_group_survey_grn);
            mIntranetIcons.put(IntranetIcon.INTRANET_IC_ATTACHMENT, R.drawable.intranet_icon_attachment_grn);
        } else if (colorTemplate.equalsIgnoreCase("org")) {
            // Selected for "org"; supplies the "_org" family for all fourteen keys.
            mIntranetIcons.put(IntranetIcon.INTRANET_HOME, R.drawable.intranet_tab_home_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_CONTACT, R.drawable.intranet_tab_contact_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_MESSAGE, R.drawable.intranet_tab_message_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP, R.drawable.intranet_tab_group_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT, R.drawable.intranet_tab_event_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT_CALENDAR, R.drawable.intranet_tab_event_calendar_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_FORM, R.drawable.intranet_tab_group_form_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_DOC, R.drawable.intranet_tab_group_document_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_PHOTO, R.drawable.intranet_tab_group_photo_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT, R.drawable.intranet_tab_group_event_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_MEMBER, R.drawable.intranet_tab_group_member_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT_CALENDAR, R.drawable.intranet_tab_group_event_calendar_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_SURVEY, R.drawable.intranet_tab_group_survey_org);
            mIntranetIcons.put(IntranetIcon.INTRANET_IC_ATTACHMENT, R.drawable.intranet_icon_attachment_org);
        } else if (colorTemplate.equalsIgnoreCase("pin")) {
            // Selected for "pin"; supplies the "_pin" family.
            mIntranetIcons.put(IntranetIcon.INTRANET_HOME, R.drawable.intranet_tab_home_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_CONTACT, R.drawable.intranet_tab_contact_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_MESSAGE, R.drawable.intranet_tab_message_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP, R.drawable.intranet_tab_group_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT, R.drawable.intranet_tab_event_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT_CALENDAR, R.drawable.intranet_tab_event_calendar_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_FORM, R.drawable.intranet_tab_group_form_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_DOC, R.drawable.intranet_tab_group_document_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_PHOTO, R.drawable.intranet_tab_group_photo_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_MEMBER, R.drawable.intranet_tab_group_member_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT, R.drawable.intranet_tab_group_event_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT_CALENDAR, R.drawable.intranet_tab_group_event_calendar_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_SURVEY, R.drawable.intranet_tab_group_survey_pin);
            mIntranetIcons.put(IntranetIcon.INTRANET_IC_ATTACHMENT, R.drawable.intranet_icon_attachment_pin);
        } else if (colorTemplate.equalsIgnoreCase("ppl")) {
            // Selected for "ppl"; supplies the "_ppl" family.
            mIntranetIcons.put(IntranetIcon.INTRANET_HOME, R.drawable.intranet_tab_home_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_CONTACT, R.drawable.intranet_tab_contact_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_MESSAGE, R.drawable.intranet_tab_message_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP, R.drawable.intranet_tab_group_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT, R.drawable.intranet_tab_event_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT_CALENDAR, R.drawable.intranet_tab_event_calendar_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_FORM, R.drawable.intranet_tab_group_form_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_MEMBER, R.drawable.intranet_tab_group_member_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_DOC, R.drawable.intranet_tab_group_document_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_PHOTO, R.drawable.intranet_tab_group_photo_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT, R.drawable.intranet_tab_group_event_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT_CALENDAR, R.drawable.intranet_tab_group_event_calendar_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_SURVEY, R.drawable.intranet_tab_group_survey_ppl);
            mIntranetIcons.put(IntranetIcon.INTRANET_IC_ATTACHMENT, R.drawable.intranet_icon_attachment_ppl);
        } else if (colorTemplate.equalsIgnoreCase("red")) {
            // Selected for "red"; supplies the "_red" family.
            mIntranetIcons.put(IntranetIcon.INTRANET_HOME, R.drawable.intranet_tab_home_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_CONTACT, R.drawable.intranet_tab_contact_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_MESSAGE, R.drawable.intranet_tab_message_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP, R.drawable.intranet_tab_group_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT, R.drawable.intranet_tab_event_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT_CALENDAR, R.drawable.intranet_tab_event_calendar_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_FORM, R.drawable.intranet_tab_group_form_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_MEMBER, R.drawable.intranet_tab_group_member_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_DOC, R.drawable.intranet_tab_group_document_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_PHOTO, R.drawable.intranet_tab_group_photo_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT, R.drawable.intranet_tab_group_event_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT_CALENDAR, R.drawable.intranet_tab_group_event_calendar_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_SURVEY, R.drawable.intranet_tab_group_survey_red);
            mIntranetIcons.put(IntranetIcon.INTRANET_IC_ATTACHMENT, R.drawable.intranet_icon_attachment_red);
        } else if (colorTemplate.equalsIgnoreCase("grb")) {
            // Selected for "grb", the last named code checked before the fallback.
            mIntranetIcons.put(IntranetIcon.INTRANET_HOME, R.drawable.intranet_tab_home_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_CONTACT, R.drawable.intranet_tab_contact_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_MESSAGE, R.drawable.intranet_tab_message_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP, R.drawable.intranet_tab_group_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT, R.drawable.intranet_tab_event_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT_CALENDAR, R.drawable.intranet_tab_event_calendar_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_FORM, R.drawable.intranet_tab_group_form_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_MEMBER, R.drawable.intranet_tab_group_member_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_DOC, R.drawable.intranet_tab_group_document_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_PHOTO, R.drawable.intranet_tab_group_photo_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT, R.drawable.intranet_tab_group_event_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT_CALENDAR, R.drawable.intranet_tab_group_event_calendar_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_SURVEY, R.drawable.intranet_tab_group_survey_grb);
            mIntranetIcons.put(IntranetIcon.INTRANET_IC_ATTACHMENT, R.drawable.intranet_icon_attachment_grb);
        } else {
            // Fallback set, reached for null, empty, whitespace-padded or unknown codes. For
            // example, "blu", "blue" and "xyz" all end here, since none equals a listed code.
            // "blu" itself has no branch of its own and reaches these icons only through this
            // default.
            mIntranetIcons.put(IntranetIcon.INTRANET_HOME, R.drawable.intranet_tab_home_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_CONTACT, R.drawable.intranet_tab_contact_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_MESSAGE, R.drawable.intranet_tab_message_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP, R.drawable.intranet_tab_group_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT, R.drawable.intranet_tab_event_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_EVENT_CALENDAR, R.drawable.intranet_tab_event_calendar_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_FORM, R.drawable.intranet_tab_group_form_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_DOC, R.drawable.intranet_tab_group_document_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_PHOTO, R.drawable.intranet_tab_group_photo_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_MEMBER, R.drawable.intranet_tab_group_member_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT, R.drawable.intranet_tab_group_event_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_EVENT_CALENDAR, R.drawable.intranet_tab_group_event_calendar_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_GROUP_SURVEY, R.drawable.intranet_tab_group_survey_blu);
            mIntranetIcons.put(IntranetIcon.INTRANET_IC_ATTACHMENT, R.drawable.intranet_icon_attachment_blu);
        }
    }

    /**
     * Returns the cached instance, creating it on first use with the given template. Later calls
     * ignore their argument. For example, getInstance("red") followed by getInstance("grn")
     * returns the red icons both times. To switch templates, call clear() first and then
     * getInstance with the new code. The check and the assignment are separate steps with no lock,
     * so the single-instance guarantee holds only when calls do not overlap across threads.
     */
    public static IntranetIconsHelper getInstance(String colorTemplate) {
        if (mInstance == null) {
            mInstance = new IntranetIconsHelper(colorTemplate);
        }
        return mInstance;
    }

    /**
     * Empties the cached instance's map and then drops the cache, so the next getInstance call
     * builds a new table from its argument. Any caller that kept a reference to the old instance
     * now holds an empty map. getIcon on that reference fails for every key. Calling clear() when
     * nothing is cached simply leaves mInstance null.
     */
    public static void clear() {
        if (mInstance != null)
            mInstance.mIntranetIcons.clear();
        mInstance = null;
    }

    /**
     * Returns the drawable resource id for the key in this instance's template. Map.get yields an
     * Integer that is auto-unboxed to int. A null key, or an instance emptied by clear(), makes
     * get return null, and the unboxing then throws NullPointerException instead of returning a
     * default id.
     */
    public int getIcon(IntranetIcon icon) {
        return mIntranetIcons.get(icon);
    }
}
