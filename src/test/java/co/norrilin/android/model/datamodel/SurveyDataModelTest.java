package co.norrilin.android.model.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyDataModelTest {

    private static SurveyDataModel roundTrip(SurveyDataModel survey) {
        Parcel parcel = Parcel.obtain();
        survey.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SurveyDataModel back = SurveyDataModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void parcelKeepsFieldsAndNullId() {
        SurveyDataModel survey = new SurveyDataModel(7, "Pulse", "How was your week?", "Thanks!",
                new java.util.ArrayList<>(), new java.util.ArrayList<>());
        assertEquals(survey, roundTrip(survey));

        SurveyDataModel noId = new SurveyDataModel(null, "t", "d", "m",
                new java.util.ArrayList<>(), new java.util.ArrayList<>());
        assertNull(roundTrip(noId).getId());
    }
}
