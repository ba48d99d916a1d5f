/*
 * Maps a SOAP-style XML envelope carrying a comment list onto nested Jackson-annotated classes.
 * Envelope holds Body, Body holds the GetComments result, and the result holds ResultData and then
 * a Comments node whose repeated COMMENT elements become Comment objects. Each Comment carries its
 * identity block, author, creation date and texts. CreatedDate can format its parts into one
 * date-time string. Nested objects start as null and are filled only when the matching element is
 * present, so callers walk the chain with safe calls.
 */
package com.brirelor.apiEmat.response

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import java.util.ArrayList

@JacksonXmlRootElement(localName = "Envelope")
class CommentResponse {
  /**
   * Setters are private, so outside code can read the tree but not rebuild it; a missing Body
   * element leaves this null.
   */
  @JacksonXmlProperty(localName = "Body") var body: Body? = null
    private set

  class Body {
    @JacksonXmlProperty(localName = "MP0108_GetComments_001_Result") var result: Result? = null
        private set

    class Result {
      @JacksonXmlProperty(localName = "ResultData") var resultData: ResultData? = null
          private set

      class ResultData {
        @JacksonXmlProperty(localName = "Comments") var comments: Comments? = null
            private set

        class Comments {
          /**
           * With wrapping turned off, each COMMENT element sitting directly under Comments is
           * added to this list; if there are no COMMENT elements, the list stays empty rather than
           * null.
           */
          @JacksonXmlElementWrapper(useWrapping = false)
          @JacksonXmlProperty(localName = "COMMENT")
          val listComment: MutableList<Comment> = ArrayList()

          class Comment {
            // Read from an attribute of the COMMENT element, not from a child element; defaults to
            // an empty string when the attribute is absent.
            @JacksonXmlProperty(isAttribute = true, localName = "recordid")
            val recordId: String? = ""

            @JacksonXmlProperty(localName = "ENTITYCOMMENTID") var entityCommentId: EntityCommendId? = null
                private set

            // Taken from the is_html_comment attribute; it only flags the text, and commentText is
            // kept as received.
            @JacksonXmlProperty(isAttribute = true, localName = "is_html_comment")
            val html: Boolean? = false

            @JacksonXmlProperty(localName = "COMMENTTEXT")
            val commentText = ""

            @JacksonXmlProperty(localName = "PRINT")
            val print = ""

            @JacksonXmlProperty(localName = "CREATEDBY") var createdBy: CreatedBy? = null
                private set

            @JacksonXmlProperty(localName = "CREATEDDATE") var createdDate: CreatedDate? = null
                private set

            @JacksonXmlProperty(localName = "TRANSLATEDTEXT")
            val translateText = ""

            class EntityCommendId() {
              @JacksonXmlProperty(localName = "COMMENTTYPE") var commentType: CommentType? = null
                  private set

              @JacksonXmlProperty(localName = "LANGUAGEID") var languageId: LanguageId? = null
                  private set

              @JacksonXmlProperty(localName = "LINENUM")
              val lineNum = ""

              @JacksonXmlProperty(localName = "ENTITYKEYCODE")
              val entityKeyCode = ""

              @JacksonXmlProperty(localName = "ENTITY")
              val entity = ""

              class LanguageId() {
                @JacksonXmlProperty(localName = "LANGUAGECODE")
                val code = ""
              }

              class CommentType() {
                @JacksonXmlProperty(localName = "TYPECODE")
                val typeCode = ""
              }
            }

            class CreatedBy() {
              @JacksonXmlProperty(localName = "USERNAME")
              val userCode = ""

              @JacksonXmlProperty(localName = "DESCRIPTION")
              val description = ""
            }

            class CreatedDate() {
              @JacksonXmlProperty(isAttribute = true, localName = "qualifier")
              val qualifier: String? = ""

              @JacksonXmlProperty(localName = "YEAR")
              var year: String? = ""

              @JacksonXmlProperty(localName = "MONTH")
              var month: String? = ""

              @JacksonXmlProperty(localName = "DAY")
              var day: String? = ""

              @JacksonXmlProperty(localName = "HOUR")
              var hour: String? = ""

              @JacksonXmlProperty(localName = "MINUTE")
              var minute: String? = ""

              @JacksonXmlProperty(localName = "SECOND")
              var second: String? = ""

              @JacksonXmlProperty(localName = "SUBSECOND")
              var subSecond: String? = ""

              @JacksonXmlProperty(localName = "TIMEZONE")
              var timeZone: String? = ""

              /**
               * Pads month and day to two digits by prefixing "0" to a single character, or writes
               * "00" when empty, and stores the padded values back so later calls see them. For
               * example, month "7" and day "12" give "...-07-12 ...". Hour, minute and second are
               * used unpadded, and subsecond, time zone and qualifier are left out. A null month
               * or day throws through the !! checks.
               */
              fun getDate(): String {
                if (this.month!!.length == 1) this.month = "0" + this.month
                else if (this.month!!.isEmpty()) this.month = "00"
                if (this.day!!.length == 1) this.day = "0" + this.day
                else if (this.day!!.isEmpty()) this.day = "00"
                return "$year-$month-$day $hour:$minute:$second"
              }

            }
          }
        }
      }

    }
  }


}
