package co.norrilin.android;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.os.Bundle;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host shadow (robolectric.properties): Android starts a TaskStackBuilder's intents through
 * ContextImpl.startActivitiesAsUser, which Robolectric drops silently; this starts them through the
 * source context's startActivities, which Robolectric records, so the start runner follows them.
 */
@Implements(TaskStackBuilder.class)
public class ShadowTaskStackBuilder {
    @RealObject
    private TaskStackBuilder realObject;

    @Implementation
    protected void startActivities(Bundle options, UserHandle userHandle) {
        Context source = ReflectionHelpers.getField(realObject, "mSourceContext");
        source.startActivities(realObject.getIntents(), options);
    }
}
