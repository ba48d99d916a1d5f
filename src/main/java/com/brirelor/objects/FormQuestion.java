package com.brirelor.objects;

import java.util.ArrayList;
import java.util.List;

/** A reply row of the CRM service (apiCRM.CRMService): a question of a form, and its answer. */
public class FormQuestion {
    private long id;
    /** The kind of answer; RU, CU, OU, MU and UU choose among the project team. */
    private String type;
    /** The answer gives the form's date. */
    private boolean isDate;
    private String answer;
    /** The items to choose from. */
    private List<FormQuestionItem> questions = new ArrayList<>();

    public FormQuestion(long id, String type, boolean isDate, String answer) {
        this.id = id;
        this.type = type;
        this.isDate = isDate;
        this.answer = answer;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isDate() {
        return isDate;
    }

    public String getAnswer() {
        return answer;
    }

    public List<FormQuestionItem> getQuestions() {
        return questions;
    }
}
