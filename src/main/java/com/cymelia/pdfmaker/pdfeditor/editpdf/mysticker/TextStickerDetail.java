/*
 * Plain data holder for one text sticker: text and font name, text colour and alpha, shadow colour
 * and progress value, background drawable name, colour and alpha, and placement as position, size
 * and rotation. The constructor sets every field, and each field has a matching upper-case getter
 * and setter. Nothing is validated or converted, so values come back exactly as stored.
 */
package com.cymelia.pdfmaker.pdfeditor.editpdf.mysticker;

public class TextStickerDetail  {

    /**
     * The background drawable is kept as a String name, not as a resource id.
     */
    private String backgroundDrawable;
    private int backgroundColor;
    private int backgroundAlpha;
    /**
     * Position is stored as floats, so it can be a fraction of a pixel, while width and height are
     * whole ints.
     */
    private float posX;
    private float posY;
    private int width;
    private int height;
    /**
     * Stored as given; no range is enforced.
     */
    private float rotation;
    private String fontName;
    private int textColor;
    private int textAlpha;
    private String text;
    private int shadowColor;
    private int shadowProgress;

    /**
     * The argument order differs from the field order: text, font, text colour and alpha, shadow,
     * then background, position, size and rotation. Several neighbouring parameters share a type,
     * such as textColor and textAlpha or width and height, so the compiler cannot catch them being
     * swapped.
     */
    public TextStickerDetail(String text,
                             String fontName,
                             int textColor,
                             int textAlpha,
                             int shadowColor,
                             int shadowProgress,
                             String backgroundDrawable,
                             int backgroundColor,
                             int backgroundAlpha,
                             float posX,
                             float posY,
                             int width,
                             int height,
                             float rotation) {
        this.text = text;
        this.fontName = fontName;
        this.textColor = textColor;
        this.textAlpha = textAlpha;
        this.shadowColor = shadowColor;
        this.shadowProgress = shadowProgress;
        this.backgroundDrawable = backgroundDrawable;
        this.backgroundColor = backgroundColor;
        this.backgroundAlpha = backgroundAlpha;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public String getFONT_NAME() {
        return fontName;
    }

    /**
     * Setters take any value, null included, with no checks.
     */
    public void setFONT_NAME(String name) {
        fontName = name;
    }

    public String getBG_DRAWABLE() {
        return backgroundDrawable;
    }

    public void setBG_DRAWABLE(String drawable) {
        backgroundDrawable = drawable;
    }

    public int getBG_COLOR() {
        return backgroundColor;
    }

    public void setBG_COLOR(int color) {
        backgroundColor = color;
    }

    public int getBG_ALPHA() {
        return backgroundAlpha;
    }

    public void setBG_ALPHA(int alpha) {
        backgroundAlpha = alpha;
    }

    public int getTEXT_COLOR() {
        return textColor;
    }

    public void setTEXT_COLOR(int color) {
        textColor = color;
    }

    public int getTEXT_ALPHA() {
        return textAlpha;
    }

    public void setTEXT_ALPHA(int alpha) {
        textAlpha = alpha;
    }

    public int getSHADOW_COLOR() {
        return shadowColor;
    }

    public void setSHADOW_COLOR(int color) {
        shadowColor = color;
    }

    public int getSHADOW_PROG() {
        return shadowProgress;
    }

    public void setSHADOW_PROG(int prog) {
        shadowProgress = prog;
    }

    public String getTEXT() {
        return text;
    }

    public void setTEXT(String text) {
        this.text = text;
    }

    public float getPOS_X() {
        return posX;
    }

    /**
     * Position and size can be changed separately, and nothing keeps them consistent with each
     * other.
     */
    public void setPOS_X(float x) {
        posX = x;
    }

    public int getWIDTH() {
        return width;
    }

    public void setWIDTH(int width2) {
        width = width2;
    }

    public float getPOS_Y() {
        return posY;
    }

    public void setPOS_Y(float y) {
        posY = y;
    }

    public int getHEIGHT() {
        return height;
    }

    public void setHEIGHT(int height2) {
        height = height2;
    }

    public float getROTATION() {
        return rotation;
    }

    /**
     * Overwrites the rotation with no normalisation, e.g. 370 stays 370.
     */
    public void setROTATION(float rotation2) {
        rotation = rotation2;
    }
}
