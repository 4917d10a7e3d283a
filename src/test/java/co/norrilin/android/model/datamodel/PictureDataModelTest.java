package co.norrilin.android.model.datamodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureDataModelTest {

    private static PictureDataModel roundTrip(PictureDataModel picture) {
        Parcel parcel = Parcel.obtain();
        picture.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PictureDataModel back = PictureDataModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void parcelKeepsTheRoundPictureOrItsAbsence() {
        // Pictures travel between screens in intents; the round sizes come back through the
        // creator @Parcelize generated.
        PictureDataModel withRound = new PictureDataModel(3, "https://cdn/p.jpg", "https://cdn/i.jpg", 640, 480,
                new RoundPictureDataModel("s.jpg", "m.jpg", "l.jpg"));
        assertEquals(withRound, roundTrip(withRound));

        PictureDataModel plain = new PictureDataModel(4, "https://cdn/q.jpg", "", 10, 20, null);
        assertEquals(plain, roundTrip(plain));
    }
}
