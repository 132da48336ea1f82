/*
 * Turns chat message text into a styled AnnotatedString during composition. A lazily built regex
 * finds links, backtick code, @mentions and single-word runs wrapped in '*', '_' or '~'. Each
 * match is appended with its own span style, while text between matches is copied plain. Colors
 * come from the Material 3 color scheme read through the composer. Mentions and links also get
 * PERSON and LINK string annotations whose offsets point into the finished text.
 */
package app.attach;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility for parsing chat message text into styled annotated strings.
 */
public final class ChatTextParser {

	/** Lazily compiled regex for parsing inline markdown-style formatting and links. */
	public static final kotlin.Lazy patternLazy =

			kotlin.LazyKt.lazy(ChatTextParserPatternFactory.instance);

	/**
	 * Parses the given message text and returns an annotated string with applied styles.
	 */
	public static final androidx.compose.ui.text.AnnotatedString parseMessageText(String text, boolean isMyMessage, Composer $composer) {
		Intrinsics.checkNotNullParameter(text, "text");
		// This group is closed just before the return, and the two color branches below use
		// different keys so each lookup keeps its own group.
		$composer.startReplaceableGroup(1998305101);
		kotlin.text.Regex pattern = (kotlin.text.Regex) patternLazy.getValue();
		// Bounds check of the regex search, which always starts at index 0
		if (text.length() < 0) {
			String message = "Start index out of bounds: 0, input length: " + text.length();
			throw new IndexOutOfBoundsException(message);
		}
		kotlin.sequences.Sequence<kotlin.text.MatchResult> matchSequence = pattern.findAll(text, 0);
		androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
		// textColor feeds only the span style of code matches; it comes from JavaCompose.secondary
		// for the sender's own messages and from JavaCompose.surface otherwise.
		long textColor = 0L;
		if (isMyMessage) {
			$composer.startReplaceableGroup(1872219301);
			androidx.compose.material3.ColorScheme colors = $composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());
			textColor = app.chat.ui.JavaCompose.secondary(colors);
			$composer.endReplaceableGroup();
		} else {
			$composer.startReplaceableGroup(1872219374);
			androidx.compose.material3.ColorScheme colors = $composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());
			textColor = app.chat.ui.JavaCompose.surface(colors);
			$composer.endReplaceableGroup();
		}
		java.util.Iterator<kotlin.text.MatchResult> matchIterator = matchSequence.iterator();
		// lastIndex is the first index of text not yet copied into the builder; it starts at 0 and
		// moves past each match.
		int lastIndex = 0;

		while (matchIterator.hasNext()) {
			kotlin.text.MatchResult match = matchIterator.next();
			// Plain text before a match is the half-open range lastIndex until the match start,
			// and adjacent matches give an empty range that appends an empty string; in "a *b* c"
			// the match starts at 2, so "a " is copied first.
			kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(lastIndex, match.getRange().getFirst());
			Intrinsics.checkNotNullParameter(range, "indices");
			String beforeText = !range.isEmpty()
					? kotlin.text.StringsKt.slice(text, range)
					: "";
			builder.append(beforeText);

			androidx.compose.material3.ColorScheme colors = $composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());
			String matchedValue = match.getValue();
			Intrinsics.checkNotNullParameter(matchedValue, "<this>");
			// Every regex alternative needs at least one character, so this throw only guards
			// charAt(0) against an empty match.
			if (matchedValue.length() == 0) {
				throw new NoSuchElementException("Char sequence is empty.");
			}
			char firstChar = matchedValue.charAt(0);
			// The first character picks the style because each regex alternative starts with its
			// own character; pair holds the styled text and an optional annotation range.
			kotlin.Pair pair;
			if (firstChar == '@') {
				String value = match.getValue();
				// Mention and link accents use JavaCompose.inversePrimary on the sender's own
				// messages and JavaCompose.primary otherwise.
				long accent = isMyMessage ? app.chat.ui.JavaCompose.inversePrimary(colors) : app.chat.ui.JavaCompose.primary(colors);
				androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
				androidx.compose.ui.text.AnnotatedString styledText = androidx.compose.ui.text.AnnotatedStringKt.AnnotatedString(value,
						app.chat.ui.JavaCompose.spanStyle(accent, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), null);
				// The annotation item drops the '@' while its range still covers it; with "Hi "
				// already built (length 3), "@team" gives item "team", start 3, end 8.
				String substring = match.getValue().substring(1);
				Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
				int start = builder.getLength();
				int end = start + value.length();
				androidx.compose.ui.text.AnnotatedString.Range annotation = new androidx.compose.ui.text.AnnotatedString.Range<>(substring, start, end, "PERSON");
				pair = new kotlin.Pair<>(styledText, annotation);
			} else if (firstChar == '*') {
				// trim strips every leading and trailing '*', and the regex allows only one on
				// each side, so "*go*" becomes "go".
				String inner = kotlin.text.StringsKt.trim(match.getValue(), new char[]{'*'});
				androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
				androidx.compose.ui.text.AnnotatedString styledText = androidx.compose.ui.text.AnnotatedStringKt.AnnotatedString(inner,
						app.chat.ui.JavaCompose.spanStyle(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), null);
				pair = new kotlin.Pair<>(styledText, null);
			} else if (firstChar == '_') {
				String inner = kotlin.text.StringsKt.trim(match.getValue(), new char[]{'_'});
				androidx.compose.ui.text.font.FontStyle style = app.chat.ui.JavaCompose.fontStyle(1);
				androidx.compose.ui.text.AnnotatedString styledText = androidx.compose.ui.text.AnnotatedStringKt.AnnotatedString(inner,
						app.chat.ui.JavaCompose.spanStyle(0L, 0L, null, style, null, null, null, 0L, null, null, null, 0L, null, null, 65527), null);
				pair = new kotlin.Pair<>(styledText, null);
			} else if (firstChar == '~') {
				String inner = kotlin.text.StringsKt.trim(match.getValue(), new char[]{'~'});
				androidx.compose.ui.text.style.TextDecoration decoration = androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough();
				androidx.compose.ui.text.AnnotatedString styledText = androidx.compose.ui.text.AnnotatedStringKt.AnnotatedString(inner,
						app.chat.ui.JavaCompose.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61439), null);
				pair = new kotlin.Pair<>(styledText, null);
			} else if (firstChar == '`') {
				String inner = kotlin.text.StringsKt.trim(match.getValue(), new char[]{'`'});
				androidx.compose.ui.text.font.FontFamily family = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
				// Code runs are monospace at 12 sp, with a 0.2 baseline shift and textColor in
				// their span style.
				long size = androidx.compose.ui.unit.TextUnitKt.getSp(12);
				androidx.compose.ui.text.style.BaselineShift shift = app.chat.ui.JavaCompose.baselineShift(0.2F);
				androidx.compose.ui.text.AnnotatedString styledText = androidx.compose.ui.text.AnnotatedStringKt.AnnotatedString(inner,
						app.chat.ui.JavaCompose.spanStyle(0L, size, null, null, null, family, null, 0L, shift, null, null, textColor, null, null, 63197), null);
				pair = new kotlin.Pair<>(styledText, null);
			} else if (firstChar == 'h') {
				String value = match.getValue();
				long accent = isMyMessage ? app.chat.ui.JavaCompose.inversePrimary(colors) : app.chat.ui.JavaCompose.primary(colors);
				androidx.compose.ui.text.AnnotatedString styledText = androidx.compose.ui.text.AnnotatedStringKt.AnnotatedString(value,
						app.chat.ui.JavaCompose.spanStyle(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), null);
				// The LINK item is the whole matched URL, scheme included, over the same range as
				// the appended text.
				String link = match.getValue();
				int start = builder.getLength();
				int end = start + value.length();
				androidx.compose.ui.text.AnnotatedString.Range annotation = new androidx.compose.ui.text.AnnotatedString.Range<>(link, start, end, "LINK");
				pair = new kotlin.Pair<>(styledText, annotation);
			} else {
				// Any other first character appends the match unstyled and without an annotation.
				String value = match.getValue();
				androidx.compose.ui.text.AnnotatedString styledText = new androidx.compose.ui.text.AnnotatedString(value, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
				pair = new kotlin.Pair<>(styledText, null);
			}

			androidx.compose.ui.text.AnnotatedString annotatedString = (androidx.compose.ui.text.AnnotatedString) pair.getFirst();
			androidx.compose.ui.text.AnnotatedString.Range linkAnnotation = (androidx.compose.ui.text.AnnotatedString.Range) pair.getSecond();

			builder.append(annotatedString);
			// Only mention and link matches produce a Range; its tag and item are copied onto the
			// builder as a string annotation.
			if (linkAnnotation != null) {
				// The annotation offsets are the span positions in the built text.
				String item = (String) linkAnnotation.getItem();
				int start = linkAnnotation.getStart();
				int end = linkAnnotation.getEnd();
				String tag = linkAnnotation.getTag();
				builder.addStringAnnotation(tag, item, start, end);
			}

			// getLast is inclusive, so a match at 2..4 sets lastIndex to 5.
			lastIndex = match.getRange().getLast() + 1;
		}

		// none() walks the match sequence again from its start, so this tests whether the text had
		// any match at all, not whether matches remain.
		boolean hasMatches = !kotlin.sequences.SequencesKt.none(matchSequence);
		if (hasMatches) {
			// Copies the tail from lastIndex through the final index; in "a *b* c" that is 5..6, "
			// c". A text ending in a match gives an empty range.
			kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(lastIndex, kotlin.text.StringsKt.getLastIndex(text));
			String remaining = !range.isEmpty()
					? kotlin.text.StringsKt.slice(text, range)
					: "";
			builder.append(remaining);
		} else {
			// With no match the whole text is appended plain, which also covers empty input.
			builder.append(text);
		}

		androidx.compose.ui.text.AnnotatedString result = builder.toAnnotatedString();
		$composer.endReplaceableGroup();
		return result;
	}
}
