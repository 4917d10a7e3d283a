package co.norrilin.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.util.RxBus;

/**
 * The start command (see README): starts the app the way Android does, from its launcher activity,
 * against the stub backend, then runs the commands of -Dstart.script (a file) or -Dstart.commands
 * (";"-separated): click ID|TEXT, type ID TEXT, back, show. After each step it prints the texts of
 * the screen, and writes target/start/screen-N.png when graphics are NATIVE.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final List<ActivityController<?>> stack = new ArrayList<>();
    private int shots;

    @Test
    public void run() throws Exception {
        launch();
        show();
        for (String command : commands()) {
            System.out.println("> " + command);
            step(command);
            show();
        }
    }

    /** Resolves the MAIN/LAUNCHER activity through the package manager and starts it. */
    public Activity launch() {
        StubBackend.ensureStarted();
        // A new process has an empty event bus; Robolectric keeps the class's static from the last
        // test, whose screens' view models would still answer this one's events.
        ReflectionHelpers.setStaticField(RxBus.class, "instance", null);
        Context context = RuntimeEnvironment.getApplication();
        installProviders(context);
        // Every device has one (the verification code is sent with it); Robolectric leaves it unset.
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5a1e0c7b9d2f4e68");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        main.setClassName(context, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main);
        return settle();
    }

    /** Starts a screen the manifest declares and nothing in the app opens, as the host can. */
    public Activity open(Intent intent) {
        start(intent);
        return settle();
    }

    /**
     * Creates the manifest's content providers, as Android does when the app's process starts and
     * Robolectric doesn't: Firebase and Picasso take their context from theirs.
     */
    private static void installProviders(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Recreates the screen in front as Android does on rotation (its state saved and handed to a new instance), then waits. */
    public Activity recreate() {
        stack.get(stack.size() - 1).recreate();
        return settle();
    }

    /** The activity in front once the main thread and the backend calls have gone quiet. */
    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    public Activity settle() {
        for (int quiet = 0, rounds = 0; quiet < 10; rounds++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The shadow hands back the latest start first; a task stack's intents start in their order.
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(current()).getNextStartedActivity()) != null; ) {
                started.add(0, next);
            }
            if (!started.isEmpty()) {
                started.forEach(this::start);
                quiet = 0;
                continue;
            }
            while (stack.size() > 1 && current().isFinishing()) {
                Activity done = stack.remove(stack.size() - 1).pause().stop().destroy().get();
                Activity back = stack.get(stack.size() - 1).restart().get();
                // As Android does, the screen that started this one for a result gets it before it resumes.
                if (requestCode(done.getIntent()) >= 0) {
                    shadowOf(back).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                stack.get(stack.size() - 1).resume();
            }
            // A call still on a worker thread hands its result to the main thread later (up to 30 s).
            quiet = backgroundBusy() && rounds < 600 ? 0 : quiet + 1;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return current();
    }

    /** Whether an RxJava or OkHttp worker thread is running a task (an idle one is parked). */
    private static boolean backgroundBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ((thread.getName().startsWith("Rx") || thread.getName().startsWith("OkHttp"))
                    && (thread.getState() == Thread.State.RUNNABLE || thread.getState() == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    /** The request code a screen was started with (-1 when not for a result), as the host recorded the start. */
    private static int requestCode(Intent intent) {
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        try {
            Object target = ReflectionHelpers.callInstanceMethod(instrumentation, "getTargetAndRequestCodeForIntent",
                    ReflectionHelpers.ClassParameter.from(Intent.class, intent));
            return ReflectionHelpers.getField(target, "requestCode");
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Intents the app hands to other apps (a share sheet, a browser): Android leaves the app for them. */
    public final List<Intent> outside = new ArrayList<>();

    private void start(Intent intent) {
        if (intent.getComponent() == null) {
            Context context = RuntimeEnvironment.getApplication();
            ResolveInfo target = context.getPackageManager().resolveActivity(intent, 0);
            if (target == null || !target.activityInfo.packageName.equals(context.getPackageName())) {
                outside.add(intent);
                return;
            }
            intent.setClassName(context, target.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty() && !current().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    public void step(String command) {
        String[] words = command.trim().split("\\s+", 3);
        switch (words[0]) {
            case "click":
                tapped(command.trim().substring(6)).performClick();
                break;
            case "type":
                ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back":
                current().onBackPressed();
                break;
            case "show":
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + command);
        }
        settle();
    }

    /** A view of the front dialog or activity, by id name, its text or its hint. */
    public View find(String key) {
        return matches(key).get(0);
    }

    /**
     * The view that a tap on key reaches: of the views that match it, one that takes clicks (a text that
     * a movement method alone made clickable, for its links, does not), else the nearest parent of the
     * first that does, up to its list row (a child of a RecyclerView), where the row's container takes
     * the tap if it takes clicks, else the row itself.
     */
    public View tapped(String key) {
        List<View> matches = matches(key);
        for (View view : matches) {
            if (view.isClickable() && (view.hasOnClickListeners() || !(view instanceof TextView)
                    || ((TextView) view).getMovementMethod() == null)) {
                return view;
            }
        }
        for (View view = matches.get(0); view.getParent() instanceof View; view = (View) view.getParent()) {
            if (view.getParent() instanceof RecyclerView) {
                View container = view.findViewById(co.norrilin.culture.fsconnect.R.id.container);
                return container != null && container.isClickable() ? container : view;
            }
            if (view != matches.get(0) && view.isClickable()) {
                return view;
            }
        }
        return matches.get(0);
    }

    /** The views that match key in the front window that has any, in order. */
    private List<View> matches(String key) {
        for (View root : roots()) {
            List<View> found = new ArrayList<>();
            find(root, key, found);
            if (!found.isEmpty()) {
                return found;
            }
        }
        throw new IllegalArgumentException("no view " + key + " on " + current().getClass().getSimpleName());
    }

    private void find(View view, String key, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (key.equals(idName(view)) || (view instanceof TextView && (key.equals(((TextView) view).getText().toString())
                || key.equals(String.valueOf(((TextView) view).getHint()))))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), key, found);
            }
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : dialogs()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** The dialogs on screen, the latest first (a progress dialog shown after another doesn't hide it). */
    public static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing.add(0, dialog);
            }
        }
        return showing;
    }

    /** The texts of the screen in front, one a line, with the id of the view that shows each. */
    public List<String> texts() {
        List<String> lines = new ArrayList<>();
        for (View root : roots()) {
            collect(root, lines);
        }
        return lines;
    }

    /** The texts of view and of what it holds, as texts() gives them. */
    public static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                lines.add((idName(view).isEmpty() ? "" : idName(view) + ": ") + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    /**
     * Lays every list under view out at a large size, so that every row its adapter holds is on screen:
     * the host's window is small and the placeholder layouts stack their views.
     */
    public static void spread(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 30000);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            spread(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The views under view that take clicks, in order (placeholder layouts set a tile's label beside it, not in it). */
    public static List<View> clickables(View view, List<View> found) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view.hasOnClickListeners()) {
                found.add(view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                clickables(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static String idName(View view) {
        try {
            return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void show() throws IOException {
        System.out.println("== " + current().getClass().getName());
        for (View root : roots()) {
            spread(root);
        }
        for (String line : texts()) {
            System.out.println("   " + line);
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = roots().get(0);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start/screen-" + (++shots) + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (picture: " + png.getPath() + ")");
        }
    }

    private static List<String> commands() throws IOException {
        List<String> commands = new ArrayList<>();
        String script = System.getProperty("start.script");
        if (script != null) {
            commands.addAll(Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8));
        }
        String inline = System.getProperty("start.commands");
        if (inline != null) {
            for (String command : inline.split(";")) {
                commands.add(command);
            }
        }
        commands.removeIf(command -> command.trim().isEmpty() || command.trim().startsWith("#"));
        return commands;
    }
}
