/*
 * Holds the data for one entry of a five-line editable table as five TableCell objects, each with
 * a text, a highlight flag and an editable flag. The short constructor sets only the texts and
 * leaves both flags false. The long one takes text, highlight and editable for each line in turn.
 * The setters change only the text, while getLineN returns the live cell, so the table view can
 * rewrite its text in place.
 */
package com.my.freight.common.view.showview;

import java.io.Serializable;

/*******************************************************************************************
 * 描述：可编辑的表格单元
 ********************************************************************************************/
public class TabCellsInputBean5 implements Serializable {

    /**
     * Created eagerly, so getLineN never returns null and the setters need no null check.
     */
    private TableCell line1 = new TableCell();
    private TableCell line2 = new TableCell();
    private TableCell line3 = new TableCell();
    private TableCell line4 = new TableCell();
    private TableCell line5 = new TableCell();

    public TabCellsInputBean5(String line1,String line2,String line3,String line4,String line5) {
        super();
        this.line1.setMessage(line1);
        this.line2.setMessage(line2);
        this.line3.setMessage(line3);
        this.line4.setMessage(line4);
        this.line5.setMessage(line5);
    }
    /**
     * Arguments come in triples for each line, in line order: text, highlighted, editable.
     */
    public TabCellsInputBean5(String line1,boolean isHightlighted1,boolean isEditable1,
                              String line2,boolean isHightlighted2,boolean isEditable2,
                              String line3,boolean isHightlighted3,boolean isEditable3,
                              String line4,boolean isHightlighted4,boolean isEditable4,
                              String line5,boolean isHightlighted5,boolean isEditable5) {
        super();
        this.line1.setMessage(line1);
        this.line1.setHighlighted(isHightlighted1);
        this.line1.setEditable(isEditable1);

        this.line2.setMessage(line2);
        this.line2.setHighlighted(isHightlighted2);
        this.line2.setEditable(isEditable2);

        this.line3.setMessage(line3);
        this.line3.setHighlighted(isHightlighted3);
        this.line3.setEditable(isEditable3);

        this.line4.setMessage(line4);
        this.line4.setHighlighted(isHightlighted4);
        this.line4.setEditable(isEditable4);

        this.line5.setMessage(line5);
        this.line5.setHighlighted(isHightlighted5);
        this.line5.setEditable(isEditable5);
    }
    public TableCell getLine1() {
        return line1;
    }

    /**
     * Goes through getMessage, so a message field set to null directly still reads back as an
     * empty string.
     */
    public String getLine1Message() {
        return line1.getMessage();
    }

    public TableCell getLine2() {
        return line2;
    }

    public String getLine2Message() {
        return line2.getMessage();
    }

    public TableCell getLine3() {
        return line3;
    }

    public String getLine3Message() {
        return line3.getMessage();
    }

    public TableCell getLine4() {
        return line4;
    }

    public String getLine4Message() {
        return line4.getMessage();
    }

    public TableCell getLine5() {
        return line5;
    }

    public String getLine5Message() {
        return line5.getMessage();
    }

    /**
     * Setters change only the text; the highlight and editable flags keep their values.
     */
    public void setLine1(String line1) {
        this.line1.setMessage(line1);
    }

    public void setLine2(String line2) {
        this.line2.setMessage(line2);
    }

    public void setLine3(String line3) {
        this.line3.setMessage(line3);
    }

    public void setLine4(String line4) {
        this.line4.setMessage(line4);
    }

    public void setLine5(String line5) {
        this.line5.setMessage(line5);
    }

    /**
     * A non-static inner class, so each cell keeps a reference to its enclosing bean; both are
     * Serializable, so a bean and its cells serialize together.
     */
    public class TableCell implements Serializable {
        public String message;
        public String getMessage(){
            // The field is public and can be set to null directly, so the getter maps null to an
            // empty string just as the setter does.
            return message == null ?"":message;
        }
        public boolean highlighted; //是否高亮
        public boolean editable; //是否可编辑
        public void setEditable(boolean editable) {
            this.editable = editable;
        }
        public void setMessage(String message) {
            this.message = message == null?"":message;
        }
        public void setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
        }
    }
}
