// Stand-in for CollectionPicker's item (not on Maven Central): an id, its label and whether it is checked.
package com.anton46.collectionitempicker;

public class Item {
    public String id;
    public String text;
    public boolean isSelected;

    public Item(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
