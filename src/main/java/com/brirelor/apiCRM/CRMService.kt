/*
 * Declares the Retrofit calls for one SOAP web service and builds the XML bodies they send.
 * CRMRequestBody wraps an operation name and its parameters in a SOAP envelope, passes each value
 * through escapeXml, and returns a text/xml RequestBody. Every call in the interface posts such a
 * body to the same endpoint with the same content type. The operation is therefore chosen only by
 * the element name inside the body, not by the URL or the method called. The declared return types
 * only tell Retrofit what to convert the reply into, and that conversion depends on the converter
 * the Retrofit instance is built with.
 */
package com.brirelor.apiCRM

import com.brirelor.apiCRM.response.CRMResponseV2
import com.brirelor.controls.db.crm.groupV2.entities.CategoryTestItem
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroup
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroupConversation
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroupConversationScope
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroupPlanify
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroupPlanifyMember
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroupPlanifyMemberUsed
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroupPlanifyMemberUser
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroupPlanifyResponse
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroupPlanifyUser
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroupSeason
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroupTeamListMode
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroupTest
import com.brirelor.controls.db.crm.profileV2.entities.ContactExt
import com.brirelor.controls.db.crm.profileV2.entities.ContactExtType
import com.brirelor.controls.db.crm.profileV2.entities.ProfileConfig
import com.brirelor.controls.db.crm.profileV2.entities.ProfileData
import com.brirelor.controls.db.crm.profileV2.entities.ProfileQuestionItem
import com.brirelor.controls.db.crm.profileV2.entities.ShareData
import com.brirelor.objects.Form
import com.brirelor.objects.FormQuestion
import com.brirelor.objects.FormQuestionItem
import com.brirelor.objects.crm.AdsMessage
import com.brirelor.objects.crm.atelier.DynamicFormQuestionLinkedAT

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit implements this interface at runtime, and each method returns an unexecuted Call that
 * the caller runs with execute or enqueue.
 */
interface CRMService {
    /**
     * Kept in the companion so callers can build a body as CRMService.CRMRequestBody without an
     * instance of the service.
     */
    companion object {
        /**
         * Example: CRMRequestBody("GetList", mapOf("id" to "7")) gives the XML prolog and
         * envelope, then <GetList>, then <id>7</id>, then the closing tags. Parameters appear in
         * the map's iteration order, and an empty map gives an operation element with nothing
         * inside it.
         */
        fun CRMRequestBody(
            nameSpace: String,
            params: Map<String, String>
        ): RequestBody {
            // The default namespace is declared on the envelope, so the operation element and its
            // parameters belong to it without needing a prefix of their own. nameSpace is inserted
            // as is to become the element name, so it must already be a valid XML name.
            val envelopePre = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                    "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
                    " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"" +
                    " xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"" +
                    " xmlns=\"http://tempuri.org/\">\n<soap:Body>\n" +
                    "<$nameSpace>\n"

            // Closes the same name opened in envelopePre, in the reverse order, which the document
            // needs in order to be well formed.
            val envelopePost = "</$nameSpace>\n" +
                    "</soap:Body>\n" +
                    "</soap:Envelope>"

            val vars = StringBuffer()

            // Keys are written unescaped as tag names, so, like nameSpace, they must be valid XML
            // names. Only the values go through escapeXml.
            for ((key, value) in params) {
                // Escaping means a value such as a&b is sent as a&amp;b, which the server's XML
                // parser reads back as a&b.
                vars.append("<$key>${escapeXml(value)}</$key>")
            }

            // When the media type has no charset, okhttp encodes the String content as UTF-8. This
            // matches the encoding declared in the prolog.
            return RequestBody.create(MediaType.parse("text/xml"), "$envelopePre$vars$envelopePost")
        }

        /**
         * Replaces the five XML special characters with entities, e.g. a<b & 'c' becomes a&lt;b
         * &amp; &apos;c&apos;. Text that is already escaped is escaped again, so &amp; becomes
         * &amp;amp;. Callers pass raw text.
         */
        private fun escapeXml(text: String): String {
            // Sized to the input length because the output is never shorter than the input. Each
            // escaped character makes it longer still.
            val out = StringBuilder(text.length)
            for (c in text) {
                when (c) {
                    '&' -> out.append("&amp;")
                    '<' -> out.append("&lt;")
                    '>' -> out.append("&gt;")
                    '"' -> out.append("&quot;")
                    '\'' -> out.append("&apos;")
                    else -> out.append(c)
                }
            }
            return out.toString()
        }
    }

    /**
     * List<Any> leaves the reply's items untyped, so callers must inspect or cast each element
     * themselves. The same holds for every other method declared with List<Any>.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun submit(@Body body: RequestBody): Call<List<Any>>

    /**
     * All methods share the URL and header and differ only in their result type. The operation
     * that runs depends on the nameSpace given to CRMRequestBody, so a body built for one
     * operation can be sent through any method here and its reply converted to the wrong type.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun contactExtList(@Body body: RequestBody): Call<List<ContactExt>>

    /**
     * contactExtListField and contactExtListFieldGroupField both yield FormQuestion lists, so
     * callers cannot tell their replies apart by type alone.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun contactExtListField(@Body body: RequestBody): Call<List<FormQuestion>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun contactExtListFieldGroupField(@Body body: RequestBody): Call<List<FormQuestion>>

    /**
     * The item lookups for contact ext fields, contact ext type fields and dynamic form questions
     * all return FormQuestionItem lists.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun contactExtListFieldItem(@Body body: RequestBody): Call<List<FormQuestionItem>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun contactExtTypeList(@Body body: RequestBody): Call<List<ContactExtType>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun contactExtTypeListField(@Body body: RequestBody): Call<List<FormQuestion>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun contactExtTypeListFieldItem(@Body body: RequestBody): Call<List<FormQuestionItem>>

    /**
     * Delete, save and update calls like this one return CRMResponseV2 lists rather than the
     * changed entities.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun contactExtDelete(@Body body: RequestBody): Call<List<CRMResponseV2>>

    /**
     * digitalGroupAddConversation, digitalGroupAddConversationEnd and
     * digitalGroupModifyConversation return AdsMessage lists, the same type that
     * digitalGroupGetMessageList reads.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupAddConversation(@Body body: RequestBody): Call<List<AdsMessage>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupAddConversationEnd(@Body body: RequestBody): Call<List<AdsMessage>>

    /**
     * Adding a conversation scope returns CRMResponseV2, unlike the conversation calls above it,
     * which return AdsMessage.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupAddConversationScope(@Body body: RequestBody): Call<List<CRMResponseV2>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupGetConversationList(@Body body: RequestBody): Call<List<DigitalGroupConversation>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupGetConversationScopeList(@Body body: RequestBody): Call<List<DigitalGroupConversationScope>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupGetList(@Body body: RequestBody): Call<List<DigitalGroup>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupGetMessageList(@Body body: RequestBody): Call<List<AdsMessage>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupGetTeamListMode2(@Body body: RequestBody): Call<List<DigitalGroupTeamListMode>>

    /**
     * The manager and user test lists share DigitalGroupTest, while each planification list
     * variant below has its own entity type.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupGetTestList(@Body body: RequestBody): Call<List<DigitalGroupTest>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupGetTestListUser(@Body body: RequestBody): Call<List<DigitalGroupTest>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupModifyConversation(@Body body: RequestBody): Call<List<AdsMessage>>

    /**
     * The manager and user planification lists are parsed into different types,
     * DigitalGroupPlanify and DigitalGroupPlanifyUser, so swapping one call for the other changes
     * the result type.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupPlanificationListManager(@Body body: RequestBody): Call<List<DigitalGroupPlanify>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupPlanificationListUser(@Body body: RequestBody): Call<List<DigitalGroupPlanifyUser>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupPlanificationMemberListManager(@Body body: RequestBody): Call<List<DigitalGroupPlanifyMember>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupPlanificationMemberListUser(@Body body: RequestBody): Call<List<DigitalGroupPlanifyMemberUser>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupPlanificationMemberUsedListManager(@Body body: RequestBody): Call<List<DigitalGroupPlanifyMemberUsed>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupPlanificationResponseListManager(@Body body: RequestBody): Call<List<DigitalGroupPlanifyResponse>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupPlanificationSave(@Body body: RequestBody): Call<List<CRMResponseV2>>

    /**
     * Unlike its neighbours, this returns the raw ResponseBody, so no converter runs. The caller
     * must read the body and close it.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupPlanificationUserAdd(@Body body: RequestBody): Call<ResponseBody>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupPlanificationWeekUpdate(@Body body: RequestBody): Call<List<CRMResponseV2>>

    /**
     * Each End call returns the same CRMResponseV2 list as its non-End counterpart.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupPlanificationWeekUpdateEnd(@Body body: RequestBody): Call<List<CRMResponseV2>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupSaisonList(@Body body: RequestBody): Call<List<DigitalGroupSeason>>

    /**
     * Updating a test question returns an untyped list, while digitalGroupTestUpdate and
     * digitalGroupTestUpdateEnd return CRMResponseV2.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupTestQuestionUpdate(@Body body: RequestBody): Call<List<Any>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupTestUpdate(@Body body: RequestBody): Call<List<CRMResponseV2>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun digitalGroupTestUpdateEnd(@Body body: RequestBody): Call<List<CRMResponseV2>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun dynamicformFormList(@Body body: RequestBody): Call<List<Form>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun dynamicformGetQuestionItem(@Body body: RequestBody): Call<List<FormQuestionItem>>

    /**
     * Linked question items use their own DynamicFormQuestionLinkedAT type, separate from the
     * FormQuestionItem lists returned by dynamicformGetQuestionItem.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun dynamicformGetQuestionLinkedItem(@Body body: RequestBody): Call<List<DynamicFormQuestionLinkedAT>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun listItemList(@Body body: RequestBody): Call<List<CategoryTestItem>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun manageNotifyUserUpdate(@Body body: RequestBody): Call<List<Any>>

    /**
     * shareDatasAksAccess returns CRMResponseV2, while shareDatasTypeUpdate and shareDatasUpdate
     * return untyped lists.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun shareDatasAksAccess(@Body body: RequestBody): Call<List<CRMResponseV2>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun shareDatasTypeUpdate(@Body body: RequestBody): Call<List<Any>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun shareDatasUpdate(@Body body: RequestBody): Call<List<Any>>

    /**
     * shareDataslist is the only share call that returns a typed entity list.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun shareDataslist(@Body body: RequestBody): Call<List<ShareData>>

    /**
     * To add a call, declare another method with the same URL and header, then build its body with
     * the matching operation name.
     */
    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun crmMyProfileGetConfig(@Body body: RequestBody): Call<List<ProfileConfig>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun crmMyProfileGetDatas(@Body body: RequestBody): Call<List<ProfileData>>

    @Headers("Content-type:text/xml")
    @POST("https://crm-service.example/services/DigitalizrServiceV1.asmx")
    fun crmMyProfileGetDynamicQuestionItem(@Body body: RequestBody): Call<List<ProfileQuestionItem>>
}
