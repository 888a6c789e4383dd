package com.lormevan.client.bean;

/**
 * One entry of the general help list (getProblem).
 */
public class ProblemBean {
}
