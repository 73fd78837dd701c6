/*
 * Holds a feedback template made of an id and a name, three text columns each paired with a status
 * string, and five score strings. All are plain strings whose getters turn null or "null" into "".
 * A nested FeedBackTypeBean holds a type id and a type name.
 */
package com.zalvidex.jipai.ui.bean;

import java.io.Serializable;

public class FeedBackBean implements Serializable {
    String tempId;
    String tempName;

   /**
    * Each colN pairs with colNStatus by its number, but the getters treat the two fields
    * separately, so a column can have text with an empty status or the other way round.
    */
   String col1;
    String col1Status;
    String col2;
    String col2Status;
    String col3;
    String col3Status;
    /**
     * The five scores are strings, not numbers: getScore3 on "4" returns "4", so any arithmetic
     * needs the caller to parse the value, and a missing score gives "".
     */
    String score1;
    String score2;
    String score3;
    String score4;
    String score5;

    public String getTempId() {
        return tempId == null || "null".equals(tempId) ? "" : tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public String getTempName() {
        return tempName == null || "null".equals(tempName) ? "" : tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public String getCol1() {
        return col1 == null || "null".equals(col1) ? "" : col1;
    }

    public void setCol1(String col1) {
        this.col1 = col1;
    }

    public String getCol1Status() {
        return col1Status == null || "null".equals(col1Status) ? "" : col1Status;
    }

    public void setCol1Status(String col1Status) {
        this.col1Status = col1Status;
    }

    public String getCol2() {
        return col2 == null || "null".equals(col2) ? "" : col2;
    }

    public void setCol2(String col2) {
        this.col2 = col2;
    }

    public String getCol2Status() {
        return col2Status == null || "null".equals(col2Status) ? "" : col2Status;
    }

    public void setCol2Status(String col2Status) {
        this.col2Status = col2Status;
    }

    public String getCol3() {
        return col3 == null || "null".equals(col3) ? "" : col3;
    }

    public void setCol3(String col3) {
        this.col3 = col3;
    }

    public String getCol3Status() {
        return col3Status == null || "null".equals(col3Status) ? "" : col3Status;
    }

    public void setCol3Status(String col3Status) {
        this.col3Status = col3Status;
    }

    public String getScore5() {
        return score5 == null || "null".equals(score5) ? "" : score5;
    }

    public void setScore5(String score5) {
        this.score5 = score5;
    }

    public String getScore4() {
        return score4 == null || "null".equals(score4) ? "" : score4;
    }

    public void setScore4(String score4) {
        this.score4 = score4;
    }

    public String getScore3() {
        return score3 == null || "null".equals(score3) ? "" : score3;
    }

    public void setScore3(String score3) {
        this.score3 = score3;
    }

    public String getScore2() {
        return score2 == null || "null".equals(score2) ? "" : score2;
    }

    public void setScore2(String score2) {
        this.score2 = score2;
    }

    public String getScore1() {
        return score1 == null || "null".equals(score1) ? "" : score1;
    }

    public void setScore1(String score1) {
        this.score1 = score1;
    }

    /**
     * This is an inner class, not a static one, so each instance holds a hidden reference to a
     * FeedBackBean. Creating one needs outer.new FeedBackTypeBean(), and Java serialization of it
     * also writes that enclosing FeedBackBean, which works because both classes are Serializable.
     */
    public class FeedBackTypeBean implements Serializable {
        /**
         * These fields are package-private, so code in the same package can read them raw without
         * the "null" mapping that the getters apply.
         */
        String typeId;
        String typeName;

        public String getTypeId() {
            return typeId == null || "null".equals(typeId) ? "" : typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName == null || "null".equals(typeName) ? "" : typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
