package com.pelnovik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

import stubs.api.ApiServer;

/**
 * The phone and the user's fingers for the README's start command: starts the manifest's launcher activity, follows
 * each activity the app starts, prints what the screen shows, and plays the steps given in -Dsteps, separated by
 * ';': {@code tap:ID_OR_TEXT}, {@code type:ID=TEXT} (a seek bar: its value; {base} is the stub server's address), {@code back}, {@code wait:MILLIS}. Tests drive it the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int toastsSeen;

    @Test
    public void run() {
        launch();
        System.out.println(screen());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (step.isBlank()) continue;
            step(step.trim());
            System.out.println("> " + step.trim());
            System.out.println(screen());
        }
    }

    /**
     * Starts the stub API server once per process (on a free port; its URL is kept in a system property, which
     * Robolectric's class loaders share) and points the app's base URL at it. Returns that URL.
     */
    public static String startApiServer() {
        synchronized (System.class) {
            String url = System.getProperty("pelnovik.apiServer");
            if (url == null) {
                ApiServer server = ApiServer.start(0);
                applySettings(server, System.getProperty("settings", ""));
                url = server.baseUrl();
                System.setProperty("pelnovik.apiServer", url);
            }
            AppConfig.setBaseUrl(url);
            return url;
        }
    }

    /**
     * Sets the server's app settings named in {@code pairs} ({@code name=value}, separated by ','; a whole number
     * stays a number), as -Dsettings does for the start command: for example the ads' network and switches.
     */
    static void applySettings(ApiServer server, String pairs) {
        for (String pair : pairs.split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 1) continue;
            String name = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (value.matches("-?\\d+")) {
                server.store.object("settings").addProperty(name, Integer.parseInt(value));
            } else {
                server.store.object("settings").addProperty(name, value);
            }
        }
    }

    /** Starts the launcher activity that the manifest names, with the app pointed at the stub API server. */
    public Activity launch() {
        startApiServer();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(pkg, info.activityInfo.name);
        start(main);
        settle(0);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Plays one step: tap:ID_OR_TEXT, type:ID=TEXT, back or wait:MILLIS. */
    public void step(String step) {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            View view = find(arg);
            if (view == null) throw new IllegalArgumentException("no view to tap: " + arg);
            // A touch on a view that takes no clicks goes to the nearest ancestor that does, as on the phone; a row of
            // a list (a spinner's or a dialog's choices) is clicked as the list's item.
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent();
            }
            if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else {
                // Robolectric draws no frames: a drawer that the tap sets sliding (the toolbar's menu button, a drawer
                // item that closes it) is slid to its end frame by frame, as the phone's screen would show it.
                java.util.List<DrawerLayout> drawers = new java.util.ArrayList<>();
                drawerLayouts(top().getWindow().getDecorView(), drawers);
                int[] state = {DrawerLayout.STATE_IDLE};
                DrawerLayout.DrawerListener watch = new DrawerLayout.SimpleDrawerListener() {
                    @Override
                    public void onDrawerStateChanged(int newState) {
                        state[0] = newState;
                    }
                };
                for (DrawerLayout drawer : drawers) drawer.addDrawerListener(watch);
                view.performClick();
                for (int frame = 0; frame < 100 && state[0] == DrawerLayout.STATE_SETTLING; frame++) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
                    for (DrawerLayout drawer : drawers) drawer.computeScroll();
                }
                for (DrawerLayout drawer : drawers) drawer.removeDrawerListener(watch);
            }
        } else if (step.startsWith("type:")) {
            String id = arg.substring(0, arg.indexOf('='));
            View view = find(id);
            // A seek bar is dragged to the typed value.
            if (view instanceof android.widget.SeekBar) {
                ((android.widget.SeekBar) view).setProgress(Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
            } else if (!(view instanceof TextView)) {
                throw new IllegalArgumentException("no field: " + id);
            } else {
                // {base} in the text stands for the stub server's address (a link typed by hand).
                ((TextView) view).setText(arg.substring(arg.indexOf('=') + 1).replace("{base}", startApiServer()));
            }
        } else if (step.equals("back")) {
            Dialog dialog = shownDialog();
            if (dialog != null) dialog.onBackPressed();
            else if (top() != null) top().onBackPressed();
        } else if (!step.startsWith("wait")) {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(arg.isEmpty() || !step.startsWith("wait") ? 0 : Long.parseLong(arg));
    }

    /** Lets the main looper and the app's background work run, and follows started and finished activities. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + Math.max(millis, 300);
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                start(next);
            }
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                startService(next);
            }
            // a screen that closed its task (finishAffinity) stays as Robolectric leaves it, shown and finishing
            while (!stack.isEmpty() && stack.peek().get().isFinishing()
                    && !AffinityShadow.closing.contains(stack.peek().get())) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        if (intent.getComponent() == null) {
            System.out.println("(started outside the app: " + intent + ")");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("(no such activity: " + intent + ")");
            return;
        }
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs a service the app started (by its class name) through onCreate and onStartCommand. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends android.app.Service> type =
                    (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException | NullPointerException e) {
            System.out.println("(no such service: " + intent + ")");
        }
    }

    private static void drawerLayouts(View view, java.util.List<DrawerLayout> found) {
        if (view instanceof DrawerLayout) found.add((DrawerLayout) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) drawerLayouts(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private Dialog shownDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) return dialog;
        }
        return null;
    }

    /** The view whose id name or text is {@code key}: in a shown dialog first, then a popup, then the top activity. */
    public View find(String key) {
        Dialog dialog = shownDialog();
        View found = dialog == null ? null : find(dialog.getWindow().getDecorView(), key);
        for (View popup : popups()) if (found == null) found = find(popup, key);
        if (found == null && top() != null) found = find(top().getWindow().getDecorView(), key);
        return found;
    }

    private View find(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (key.equals(idName(view))) return view;
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText())) return view;
        // an icon button without id or text (the toolbar's drawer button) by what a screen reader calls it
        if (view.getContentDescription() != null && key.contentEquals(view.getContentDescription())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the screen shows: the top activity's visible views, then any shown dialog and new toasts. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = top();
        if (activity == null) return "(no activity)";
        out.append("== ").append(activity.getClass().getSimpleName())
                .append(activity.isFinishing() ? " (finishing)\n" : "\n");
        print(activity.getWindow().getDecorView(), 0, out);
        java.util.Set<Dialog> printed = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // a dialog shown twice is listed twice
            if (!dialog.isShowing() || !printed.add(dialog)) continue;
            out.append("== dialog\n");
            print(dialog.getWindow().getDecorView(), 0, out);
        }
        for (View popup : popups()) {
            out.append("== popup\n");
            print(popup, 0, out);
        }
        while (toastsSeen < ShadowToast.shownToastCount()) {
            toastsSeen++;
            out.append("== toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || (text != null && text.length() > 0)) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null) out.append(" #").append(id);
            if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
            if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append(" hint=\"").append(((EditText) view).getHint()).append('"');
            }
            if (view instanceof Checkable) out.append(((Checkable) view).isChecked() ? " [on]" : " [off]");
            // an image button set from a drawable shows that drawable's name (a favorite button's icon)
            if (view instanceof ImageView && view.isClickable() && ((ImageView) view).getDrawable() != null
                    && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() > 0) {
                out.append(" <").append(view.getResources().getResourceEntryName(
                        shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId())).append('>');
            }
            out.append('\n');
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth, out);
        }
    }

    /** The shown popup windows (a popup menu's list), newest first. */
    @SuppressWarnings("unchecked")
    private static java.util.List<View> popups() {
        java.util.List<View> found = new java.util.ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : (java.util.List<View>) views.get(global)) {
                int type = root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                        ? ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type : 0;
                if (type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                        && type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW) found.add(0, root);
            }
        } catch (ReflectiveOperationException e) {
            // No popups to look in.
        }
        return found;
    }

    /**
     * Robolectric's activity (robolectric.properties names it), noting the screens that closed their task with
     * finishAffinity: the runner keeps showing them until they finish again (back, a close button).
     */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        static final java.util.Set<Activity> closing =
                java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
        @RealObject
        private Activity activity;

        @Implementation
        @Override
        protected void finishAffinity() {
            closing.add(activity);
            super.finishAffinity();
        }

        @Implementation
        @Override
        protected void finish() {
            closing.remove(activity);
            super.finish();
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
