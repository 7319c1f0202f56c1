/*
 * Plain holder for one tile: image and background hold resource ids for setImageResource and
 * setBackgroundResource, and name holds the label; a new instance has 0 ids and a null name.
 */
package com.calnonex.rpl.testa.Item_Modal;

/**
 * One home tile: its icon, its name and its background.
 */
public class ItemModal {
    private int image;
    private String name;
    private int background;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }
}
