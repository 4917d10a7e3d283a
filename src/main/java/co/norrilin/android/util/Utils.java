/*
 * Static helpers for text, media and UI chores: clearing field errors, clipboard copy, saving
 * bitmaps and downloading videos to shared Pictures storage, and turning post text into clickable
 * spans. extractMentions reads user mentions with their character offsets out of a
 * MentionEditText, and linkifyWithMentions later reapplies such offsets as MentionUserSpans next
 * to URL and hashtag spans. URL spans take their target from ensureHttpPrefix, which relies on
 * findUrl's word-by-word matching. The seeMore label and hashtagPattern are static state shared by
 * every linkify call.
 */
package co.norrilin.android.util;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;

import co.norrilin.android.ext.DateExtKt;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.ui.widget.font.HappyUrlSpan;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.MentionViewModel;
import co.norrilin.culture.fsconnect.R;

import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionsEditable;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Matches '#' plus word characters only where the '#' does not follow a word character: in "go
     * #team" the tag is "team", while "a#b" gives no match. Group 1 drops the '#', but spans set
     * from the full match cover it.
     */
    private static Pattern hashtagPattern = Pattern.compile("\\B#(\\w+)");
    /**
     * Localized label read once when the class loads; linkifyWithMentions compares the text's tail
     * against it case-insensitively.
     */
    private static final String seeMore = StringProvider.getInstance().getString("See more");

    /**
     * Adds a watcher so that any edit removes an error shown on the field; the error stays visible
     * until the user changes the text.
     */
    public static void clearErrorOnChange(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editText.getError() != null) {
                    editText.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @TargetApi(11)
    public static void copyToClipboard(Context context, CharSequence label, CharSequence body) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // From API 11 the body goes in as plain-text ClipData under the given label; older
        // versions fall back to setText with the body alone. A missing clipboard service is
        // skipped silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipData clipData = ClipData.newPlainText(label, body);
            if (clipboard != null) clipboard.setPrimaryClip(clipData);
        } else {
            if (clipboard != null)
                clipboard.setText(body);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 50 into the public Pictures directory and returns a
     * URI to it, or null when any step throws.
     */
    public static Uri saveImage(Context context, Bitmap bitmap) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        FileOutputStream fOut = null;

        try {
            // createTempFile inserts a random part between the timestamp prefix and ".jpg", so two
            // saves within the same second still get distinct files.
            File image = File.createTempFile(imageFileName, ".jpg", storageDir);
            fOut = new FileOutputStream(image);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fOut);
            try {
                // A failure to close on the success path is only logged; the URI is still
                // returned.
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return FileProvider.getUriForFile(context, "co.norrilin.culture.fsconnect.fileProvider", image);
            } else {
                return Uri.fromFile(image);
            }
        } catch (Exception e) {
            // The stream is closed if it was opened, and null tells the caller nothing was saved.
            e.printStackTrace();
            try {
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Downloads the whole resource at urlParam into an .mp4 in a subfolder of public Pictures and
     * returns its URI, or null on any IOException, which includes a malformed URL.
     */
    public static Uri downloadVideo(Context context, String urlParam) {
        try {

            URL url = new URL(urlParam);

            File direct = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + "/Brightlane");
            if (!direct.exists()) {
                // The mkdirs result is not checked; if the folder cannot be made, opening the
                // output stream throws and the method returns null.
                direct.mkdirs();
            }

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // The name has second resolution and no random part, so two downloads in the same
            // second target one file and the later one overwrites it.
            String imageFileName = "video_" + timeStamp + ".mp4";
            File file = new File(direct, imageFileName);

            long startTime = System.currentTimeMillis();
            AppLogger.instance.logVerbose("ImageManager", "download begining");
            AppLogger.instance.logVerbose("ImageManager", "download url:" + url);
            AppLogger.instance.logVerbose("ImageManager", "downloaded file name:" + imageFileName);

            /* Open a connection to that URL. */
            URLConnection ucon = url.openConnection();

            /* Define InputStreams to read from the URLConnection. */
            InputStream is = ucon.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);

            /* Read bytes to the Buffer until there is nothing more to read(-1). */
            ByteArrayOutputStream baf = new ByteArrayOutputStream();
            int current = 0;
            byte[] mbuffer = new byte[50];
            try {
                // read returns -1 at end of stream; each chunk of up to 50 bytes is appended using
                // the count actually read, not the buffer length.
                while ((current = bis.read(mbuffer, 0, mbuffer.length)) != -1) {
                    baf.write(mbuffer, 0, current);
                }
            } finally {
                bis.close();
            }


            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baf.toByteArray());
            } finally {
                fos.close();
            }

            // Same URI choice as saveImage: FileProvider content URI from API 24, file URI before.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return FileProvider.getUriForFile(context, "co.norrilin.culture.fsconnect.fileProvider", file);
            } else {
                return Uri.fromFile(file);
            }

        } catch (IOException e) {
            AppLogger.instance.logVerbose("ImageManager", "Error: " + e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds one MentionViewModel per non-hashtag mention span, holding the suggestible id and the
     * span's start and end offsets in the editable text. linkifyWithMentions places
     * MentionUserSpans at exactly these offsets, so they only fit the text as it was when
     * extracted.
     */
    public static ArrayList<MentionViewModel> extractMentions(MentionEditText editText) {
        ArrayList<MentionViewModel> mentions = new ArrayList<>();
        MentionsEditable mentionsText = editText.getMentionsText();
        List<MentionSpan> mentionSpans = mentionsText.getMentionSpans();
        for (MentionSpan span : mentionSpans) {
            // Hashtags are not user mentions
            if (HashtagViewModel.class.isAssignableFrom(span.getMention().getClass())) continue;

            int start = mentionsText.getSpanStart(span);
            int end = mentionsText.getSpanEnd(span);
            CharSequence replacement = mentionsText.subSequence(start, end);

            mentions.add(new MentionViewModel(span.getMention().getSuggestibleId(), start, end));
            AppLogger.instance.logVerbose("Test", "start : " + start);
            AppLogger.instance.logVerbose("Test", "end : " + end);
            AppLogger.instance.logVerbose("Test", "text : " + replacement.toString());
            AppLogger.instance.logVerbose("Test", "id : " + span.getMention().getSuggestibleId());
        }

        return mentions;
    }

    public static String findUrl(String input) {

        String urlPattern = "((http|https)://|\\bw{3}\\.)[a-z0-9\\-.]+\\.[a-z]{2,3}(:[a-z0-9]*)?/?([a-z\\u00C0-\\u017F0-9\\-._?,'/\\\\+&amp;%$#=~])*";
        Pattern pattern = Pattern.compile(urlPattern, Pattern.CASE_INSENSITIVE);

        // Splitting is on single spaces only, so a URL next to a newline or tab stays joined to
        // the neighbouring text and usually fails to match.
        for (String word : input.split(" ")) {
            Matcher m = pattern.matcher(word);
            if (m.matches()) {
                return word;
            }
            try {
                URL url = new URL(word);
                if (url != null) {
                    return word;
                }
            } catch (MalformedURLException e) {
                continue;
            }
        }
        return null;
    }

    public static boolean containsUrl(String input) {
        String urlPattern = "((http|https)://|\\bw{3}\\.)[a-z0-9\\-.]+\\.[a-z]{2,3}(:[a-z0-9]*)?/?([a-z\\u00C0-\\u017F0-9\\-._?,'/\\\\+&amp;%$#=~])*";
        Pattern pattern = Pattern.compile(urlPattern, Pattern.CASE_INSENSITIVE);

        for (String word : input.split(" ")) {
            Matcher m = pattern.matcher(word);
            if(m.matches()) {
                return true;
            }
        }
        return false;
    }

    public static Spannable linkifyText(CharSequence linkifyText, HashtagSpan.OnClickListener listener) {
        // Null mentions make linkifyWithMentions skip its mention pass.
        return Utils.linkifyWithMentions(linkifyText, listener, null, null);

    }
    public static Spannable linkifyWithMentions(CharSequence text, HashtagSpan.OnClickListener listener,
                                                ArrayList<MentionViewModel> mentions, MentionUserSpan.OnClickListener mentionClickListener) {
        // All spans go onto a copy of the text; the caller's CharSequence is left as it was.
        Spannable spannable = new SpannableString(text);

        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String result = matcher.group();
            String url = ensureHttpPrefix(result);
            HappyUrlSpan link = new HappyUrlSpan(url);
            spannable.setSpan(link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Matcher hashtagMatcher = hashtagPattern.matcher(text);
        while (hashtagMatcher.find()) {
            int start = hashtagMatcher.start();
            int end = hashtagMatcher.end();
            String tag = hashtagMatcher.group(1);

            // The span covers the '#' but carries the tag without it for the click listener.
            HashtagSpan hashtagSpan = new HashtagSpan(tag, listener);
            spannable.setSpan(hashtagSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // When the text ends with the "See more" label, mentions running into it are not linked
        int startIndex = text.length() - seeMore.length();
        String value = "";
        if(startIndex > 0) {
            value = text.subSequence(startIndex, text.length()).toString();
        }
        if(!value.equalsIgnoreCase(seeMore)) startIndex = Integer.MAX_VALUE;

        if (mentions != null) {
            for (final MentionViewModel mention : mentions) {
                // Offsets outside the text make setSpan throw; catching per mention lets the
                // remaining mentions still be applied.
                try {
                    if(startIndex >= mention.getEnd()) {
                        // Each accepted mention gets a clickable span carrying its id plus a bold
                        // style over the same range.
                        spannable.setSpan(new MentionUserSpan(String.valueOf(mention.getId()), mentionClickListener), mention.getStart(), mention.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), mention.getStart(), mention.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return spannable;
    }

    public static void makeNonInteractive(View view) {
        view.setFocusable(false);
        view.setClickable(false);
        view.setLongClickable(false);
    }

    /**
     * Picks the unit by truncating log10(size)/log10(1024): 1536 gives 1.06, so index 1 and "1.5
     * KB"; 500 gives index 0 and "500 B". The pattern keeps one optional decimal with digit
     * grouping. Zero or negative sizes return "0" with no unit.
     */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static void styleSearchText(Context context, SearchView searchView) {
        // Finds the SearchView's inner text field by the appcompat id, then recolors its text,
        // hint and cursor.
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(context.getResources().getColor(R.color.gray_2f));
        searchEditText.setHintTextColor(context.getResources().getColor(R.color.secondary_feed_gray));

        ColorUtil.tintCursor(searchEditText);
    }

    public static void showTwitterNotFoundDialog(Context context) {
        StringProvider strings = StringProvider.getInstance();
        // Positive button opens the Twitter listing in the Play Store app via market:, falling
        // back to the web store page when no activity handles that URI; Cancel only closes.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.ThemeDialogCustom)
                .setTitle(strings.getString("NoTwitterFound"))
                .setMessage(strings.getString("InstallTwitterMessage"))
                .setPositiveButton(strings.getString("Continue"), (dialog12, which) -> {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.twitter.android")));
                    } catch (android.content.ActivityNotFoundException ignored) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.twitter.android")));
                    }
                })
                .setNegativeButton(strings.getString("Cancel"), (dialog1, which) -> {
                })
                .create();
        // Dialog buttons exist only once the dialog is shown, so their color is set in the show
        // listener, from the stored primary color or the resource default.
        dialog.setOnShowListener(dialog1 -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));

        });
        dialog.show();
        // Runs after show() so the width applies to the created window: screen width minus 32dp,
        // with height wrapping the content.
        dialog.getWindow().setLayout(ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(32, context), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public static CharSequence formatDate(Date date) {
        return DateExtKt.toShortTimeAgo(date);
    }

    public static CharSequence formatDateString(String inputDateTime) {
        return DateExtKt.toShortTimeAgo(DateUtil.parseDate(inputDateTime));

    }

    public static String ensureHttpPrefix(String link) {
        if (TextUtils.isEmpty(findUrl(link))) {
            return "";
        }
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            link = "http://" + link;
        }
        return link;
    }


    /**
     * Maps post type codes to the names below; codes not listed, such as 6, 7 or 8, return null.
     */
    public static String postTypeName(int type) {
        switch (type) {
            case 0:
                return "thought";
            case 2:
                return "link";
            case 1:
                return "media";
            case 5:
                return "poll";
            case 3:
                return "feeling";
            case 4:
                return "recognition";
            case 10:
                return "group_recognition";
            case 9:
                return "attachment";
        }
        return null;
    }
}
