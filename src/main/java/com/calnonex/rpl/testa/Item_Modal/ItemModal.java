package com.calnonex.rpl.testa.Item_Modal;

/**
 * One home tile: its icon, its name and its background.
 */
public class ItemModal {
    private int image;
    private String name;
    private int image2;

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

    public int getImage2() {
        return image2;
    }

    public void setImage2(int image2) {
        this.image2 = image2;
    }
}
