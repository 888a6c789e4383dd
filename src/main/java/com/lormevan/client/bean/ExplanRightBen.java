/*
 * Element of the getMemberExplanRight list. Unlike most beans here it has setters, so entries can
 * also be built or changed after reading.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Member right or question with its answer lines.
 */
public class ExplanRightBen {
    private String title;
    private List<String> answer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }
}
