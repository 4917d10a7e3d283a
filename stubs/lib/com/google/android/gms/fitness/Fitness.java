// Stand-in for Google Fit (play-services-fitness, not on Maven Central): the activity-read scope the sign-in options ask for.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Scope;

public final class Fitness {
    public static final Scope SCOPE_ACTIVITY_READ = new Scope("https://www.googleapis.com/auth/fitness.activity.read");

    private Fitness() {
    }
}
