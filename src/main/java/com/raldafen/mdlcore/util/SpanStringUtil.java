/*
 * Turns message text into Android spannables and trims appointment message text. Anchor tags are
 * stripped and their link text is made clickable, other helpers add a clickable or bold range, and
 * a few string helpers cut text around the last "below." marker or judge whether an appointment
 * link is stale. Anchor parsing goes through the instance list spanTextList:
 * getTextWithoutAnchorTags fills it, and getSpannableStringFromAnchorTaggedMessage clears it
 * before that call and reads it after, so both steps run on one instance in that order. Clicks
 * reach the caller as strings pushed into an RxJava Subject.
 */
package com.raldafen.mdlcore.util;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.raldafen.mdlcore.activity.messages.adapter.ClickableAnchorTagSpan;
import com.raldafen.models.model.MdlAppointmentData;
import com.raldafen.models.model.MdlMessageAction;
import com.raldafen.models.model.MdlMessageSpanHyperLinkModel;
import com.raldafen.models.model.MdlTextMessage;

import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanStringUtil {

    /**
     * Matches an anchor element whose inner text contains no '<'; group 1 is that link text.
     */
    private final static String ANCHOR_REGEX = "<a[^>]*>([^<]+)</a>";
    /**
     * Finds a case-insensitive href attribute; group 1 is its value, whether double-quoted,
     * single-quoted or bare.
     */
    private final static String RELATIVE_URL_REGEX = "\\s*(?i)href\\s*=\\s*(\"([^\"]*\")|'[^']*'|([^'\">\\s]+))";
    private final static int firstGroup = 1;
    /**
     * Holds one entry per anchor from the latest stripping pass, with offsets into the stripped
     * text rather than the original.
     */
    private List<MdlMessageSpanHyperLinkModel> spanTextList = new ArrayList<>();

    /**
     * Each anchor is replaced by its inner text, and its position in the result is its match start
     * in the original text minus the markup already removed; for "Go <a href='x'>here</a>" the
     * span is 3 to 7, and 16 characters are counted as removed for any later anchor.
     */
    private String getTextWithoutAnchorTags(String text) {
        Pattern spanTextPattern = Pattern.compile(ANCHOR_REGEX);
        Pattern urlPattern = Pattern.compile(RELATIVE_URL_REGEX);
        Matcher spanTextMatcher = spanTextPattern.matcher(text);
        Matcher urlMatcher = urlPattern.matcher(text);
        String url = "";
        // markup characters already stripped from text before the current anchor
        int removedLength = 0;

        while (spanTextMatcher.find()) {
            // The href matcher runs on the unchanged original text and advances once per anchor,
            // so the nth href found pairs with the nth anchor; when no further href is found, url
            // keeps the previous anchor's value.
            if (urlMatcher.find()) {
                url = urlMatcher.group(firstGroup);
            }
            String spanText = spanTextMatcher.group(firstGroup);
            int startPosition = spanTextMatcher.start() - removedLength;
            int endPosition = startPosition + spanText.length();
            // Earlier anchors are already gone from text, so replaceFirst hits the current one;
            // quoteReplacement keeps a dollar sign or backslash in the link text literal.
            text = text.replaceFirst(ANCHOR_REGEX, Matcher.quoteReplacement(spanTextMatcher.group(firstGroup)));
            removedLength += spanTextMatcher.group().length() - spanText.length();
            spanTextList.add(new MdlMessageSpanHyperLinkModel(spanText, url, startPosition, endPosition));

        }

        return text;
    }

    public SpannableString getSpannableStringFromAnchorTaggedMessage(String txt,
                                                                     final Subject<String> listenerSubject) {
        // Clearing first keeps models from an earlier call from being spanned onto this string.
        spanTextList.clear();
        SpannableString ss = new SpannableString(getTextWithoutAnchorTags(txt));
        for (MdlMessageSpanHyperLinkModel model : spanTextList) {
            final String relativeUrl = model.getRelativeUrl();
            // Each span captures its own anchor's href value and emits it when clicked.
            final ClickableSpan clickableSpan = new ClickableAnchorTagSpan(relativeUrl) {

                @Override
                public void onClick(View textView) {
                    listenerSubject.onNext(relativeUrl);
                }
            };
            ss.setSpan(clickableSpan, model.getStartPosition(), model.getEndPosition(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Wraps text in a new builder and makes the half-open range start to end clickable, emitting
     * an empty string on click; the range must lie within text or setSpan throws.
     */
    public SpannableStringBuilder getSpannableStringForString(String text, int start, int end,
                                                              final Subject<String> listenerSubject) {
        SpannableStringBuilder ss = new SpannableStringBuilder(text);
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                listenerSubject.onNext("");
            }
        };
        ss.setSpan(clickableSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Works like the String overload but adds the span to the given builder in place and returns
     * that same builder.
     */
    public SpannableStringBuilder getSpannableStringForString(SpannableStringBuilder ss, int start, int end,
                                                              final Subject<String> listenerSubject) {
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                listenerSubject.onNext("");
            }
        };
        ss.setSpan(clickableSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public SpannableString getSpannableStringFromConsultationSummary(String txt,
                                                                     final MdlTextMessage textMsg,
                                                                     final Subject<String> listenerSubject,
                                                                     String startIndexText) {
        SpannableString ss = new SpannableString(txt);
        // The clickable range runs from the first occurrence of startIndexText to the end of txt;
        // startIndexText must occur, since indexOf gives -1 otherwise and setSpan rejects a
        // negative start.
        int startIndex = txt.indexOf(startIndexText);
        int endIndex = txt.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // The appointment id is read from the message action when the span is clicked, not
                // when it is built.
                listenerSubject.onNext(textMsg.getMessageAction().get().getCustomerAppointmentId().get());
            }
        };
        ss.setSpan(clickableSpan, startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public String getAppointmentDate(String fullText) {
        // Skips past the last "below." (six characters) plus one more character: "see details
        // below.\nMon 5pm" gives 12 + 6 + 1 = 19 and keeps "Mon 5pm"; without the marker the cut
        // starts at index 6.
        int afterBelowFromTextInLastAppointment = (fullText.lastIndexOf("below.") + 6) + 1;
        String sublist = fullText.substring(afterBelowFromTextInLastAppointment);
        fullText = sublist.replaceAll("\n", "");
        fullText = fullText.trim();
        return fullText;
    }

    public String getMessageTextFormated(String fullText) {
        String cutText;
        // Runs of two or more whitespace characters become one space, so "Please  see\n\n below.
        // Mon" becomes "Please see below. Mon", which is then cut after the marker at 11 + 6 = 17
        // to "Please see below.".
        fullText = fullText.replaceAll("\\s{2,}", " ");
        fullText = fullText.trim();
        int index = fullText.lastIndexOf("below.");
        if (index != -1) {
            int afterBelowFromTextInLastAppointment = index + 6; // "below." has length 6
            cutText = fullText.substring(0, afterBelowFromTextInLastAppointment);
        } else {
            cutText = fullText;
        }
        return cutText;
    }

    /**
     * Returns true when the message is an "Appointment Request" whose matching text in fullList
     * directly follows an "Appointment Scheduled" entry, or when its appointment time slot is
     * already past.
     */
    public boolean isInvalidBHLink(MdlTextMessage txtMessage, List<MdlTextMessage> fullList) {
        boolean isInvalid = false;
        for (int i = 0; i < fullList.size(); i++) {
            // Entries are matched by message text alone; an absent message on txtMessage compares
            // against null and never matches.
            if (fullList.get(i).getMessage().isPresent() && fullList.get(i).getMessage().get().equals(txtMessage.getMessage().orNull())) {
                if ("Appointment Request".equals(txtMessage.getSubject().orNull())) {
                    if (i > 0 && fullList.get(i - 1).getSubject().isPresent() && (fullList.get(i - 1).getSubject().get().equals("Appointment Scheduled"))) {
                        isInvalid = true;
                        break;
                    }
                }
            }
        }
        if (!isInvalid) {
            Date date = new Date();
            if (txtMessage.getAppointmentData().isPresent()) {
                if (txtMessage.getAppointmentData().get().getTimeSlot().isPresent() &&
                        Long.parseLong(txtMessage.getAppointmentData().get().getTimeSlot().get()) * 1000 <= date.getTime()) {
                    return true;
                }
            }
        } else {
            isInvalid = true;
        }
        return isInvalid;
    }

    /**
     * Returns a new spannable with bold style over the half-open range start to end.
     */
    public SpannableString setBold(String txt, int start, int end) {
        SpannableString ss = new SpannableString(txt);
        ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
