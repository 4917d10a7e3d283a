/*
 * Parcelable snapshot of a label chosen in the composer, copying four strings from a
 * LabelViewModel so it can travel in a Bundle or Intent.
 */
package co.norrilin.android.ui.composer.label;

import android.os.Parcel;
import android.os.Parcelable;

import co.norrilin.android.viewmodel.LabelViewModel;

public class LabelSelected implements Parcelable {

  public static final Creator<LabelSelected> CREATOR = new Creator<LabelSelected>() {
    @Override
    public LabelSelected createFromParcel(Parcel in) {
      return new LabelSelected(in);
    }

    @Override
    public LabelSelected[] newArray(int size) {
      return new LabelSelected[size];
    }
  };
  private final String id;
  private final String name;
  private final String slug;
  private final String description;
  private final long reserved;

  public LabelSelected(LabelViewModel label) {
    // The id comes from getCount turned into its decimal text, so 7 becomes "7".
    id = String.valueOf(label.getCount());
    name = label.getTitle();
    slug = label.getSubtitle();
    description = label.getDescription();
    // reserved is always 0 when built from a LabelViewModel but still takes a slot in the parcel.
    reserved = 0L;
  }

  /**
   * Reads in exactly the order writeToParcel writes: id, name, slug, reserved, then description;
   * changing one side alone would misread every later field.
   */
  private LabelSelected(Parcel in) {
    id = in.readString();
    name = in.readString();
    slug = in.readString();
    reserved = in.readLong();
    description = in.readString();
  }

  public String getSlug() {
    return slug;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(slug);
    dest.writeLong(reserved);
    dest.writeString(description);
  }
}
