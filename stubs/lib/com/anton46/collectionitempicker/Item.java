// Stand-in for CollectionPicker's item (not on Maven Central): an id, its label and whether it is checked.
package com.anton46.collectionitempicker;

public class Item {
    public String a;
    public String b;
    public boolean c;

    public Item(String id, String text) {
        this.a = id;
        this.b = text;
    }
}
