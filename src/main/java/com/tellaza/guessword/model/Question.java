/*
 * Carries one question row from the database helper to the game screens. The tests show ids in
 * order with pictures named after them, such as ids 81 to 120 with pictures q081 to q120 for group
 * 3.
 */
package com.tellaza.guessword.model;

/**
 * One row of the chengyu table: a picture, up to three accepted answers with their pinyin
 * initials, and an explanation.
 */
public class Question {
	private int id;
	private String pic;
	private String answer1;
	/**
	 * The capital initials the letter board is checked against; for level 39 the tests pick
	 * exactly this string.
	 */
	private String headNum1;
	/**
	 * A further accepted form and its initials: at level 60 the order 地久天长 is accepted while the
	 * dialog shows 天长地久.
	 */
	private String answer2;
	private String headNum2;
	private String answer3;
	private String headNum3;
	private int answerCount;
	private String explain;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getAnswer1() {
		return answer1;
	}

	public void setAnswer1(String answer1) {
		this.answer1 = answer1;
	}

	public String getHeadNum1() {
		return headNum1;
	}

	public void setHeadNum1(String headNum1) {
		this.headNum1 = headNum1;
	}

	public String getAnswer2() {
		return answer2;
	}

	public void setAnswer2(String answer2) {
		this.answer2 = answer2;
	}

	public String getHeadNum2() {
		return headNum2;
	}

	public void setHeadNum2(String headNum2) {
		this.headNum2 = headNum2;
	}

	public String getAnswer3() {
		return answer3;
	}

	public void setAnswer3(String answer3) {
		this.answer3 = answer3;
	}

	public String getHeadNum3() {
		return headNum3;
	}

	public void setHeadNum3(String headNum3) {
		this.headNum3 = headNum3;
	}

	public void setAnswerCount(int answerCount) {
		this.answerCount = answerCount;
	}

	public String getExplain() {
		return explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}
}
