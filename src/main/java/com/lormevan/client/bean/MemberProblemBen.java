/*
 * Read-only pair of a question title and its answer text; both stay null if never filled.
 */
package com.lormevan.client.bean;

/**
 * Member question with its answer.
 */
public class MemberProblemBen {
    private String answer;
    private String title;

    public String getAnswer() {
        return answer;
    }

    public String getTitle() {
        return title;
    }
}
