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
	public static final cu.m_2 patternLazy =

			rb.g_2.g(ChatTextParserPatternFactory.instance);

	/**
	 * Parses the given message text and returns an annotated string with applied styles.
	 */
	public static final z2.b_2 parseMessageText(String text, boolean isMyMessage, Composer $composer) {
		// Rejects null text. The Compose group opened next is closed just before the return, so
		// any new exit path must close it too.
		Intrinsics.checkNotNullParameter(text, "text");
		$composer.startReplaceableGroup(1998305101);
		// The pattern is built once on first access and then reused on every call and
		// recomposition.
		gx.f_2 pattern = (gx.f_2) patternLazy.getValue();
		// Bounds check of the regex search, which always starts at index 0
		if (text.length() < 0) {
			String message = "Start index out of bounds: 0, input length: " + text.length();
			throw new IndexOutOfBoundsException(message);
		}
		// Matching starts at index 0. The match sequence is lazy, so the text is scanned only as
		// the loop advances.
		gx.g_2 firstMatch = new gx.g_2(pattern, text, 0);
		gx.h_2 nextMatch = gx.h_2.j;
		fx.g_2 matchSequence = new fx.g_2<>(nextMatch, firstMatch);
		z2.b_2.a_2 builder = new z2.b_2.a_2();
		long textColor = 0L;
		// The two branches open groups with distinct keys because they are different composition
		// paths. textColor is used only by code spans.
		if (isMyMessage) {
			$composer.startReplaceableGroup(1872219301);
			j1.x0_2 colors = (j1.x0_2) $composer.consume(j1.y0_2.a_5);
			textColor = colors.f;
			$composer.endReplaceableGroup();
		} else {
			$composer.startReplaceableGroup(1872219374);
			j1.x0_2 colors = (j1.x0_2) $composer.consume(j1.y0_2.a_5);
			textColor = colors.p;
			$composer.endReplaceableGroup();
		}
		fx.g_2$a matchIterator = new fx.g_2$a(matchSequence);
		int lastIndex = 0;

		while (matchIterator.hasNext()) {
			gx.d_2 match = (gx.d_2) matchIterator.next();
			// Text between the end of the previous match and the start of this one is appended
			// unstyled. An empty gap appends "".
			wu.i_2 range = f3.w_2.i(lastIndex, match.c().a);
			Intrinsics.checkNotNullParameter(range, "indices");
			String beforeText = !range.isEmpty()
					? gx.s_2.W(text, range)
					: "";
			StringBuilder sb = builder.a;
			sb.append(beforeText);

			j1.x0_2 colors = (j1.x0_2) $composer.consume(j1.y0_2.a_5);
			String matchedValue = match.getValue();
			Intrinsics.checkNotNullParameter(matchedValue, "<this>");
			// Every pattern alternative needs at least two characters, so this throw is not
			// reached with the current pattern.
			if (matchedValue.length() == 0) {
				throw new NoSuchElementException("Char sequence is empty.");
			}
			char firstChar = matchedValue.charAt(0);
			cu.j_2 pair;
			// Each alternative begins with a different character, so the first character alone
			// picks the branch. A new alternative needs its own leading character.
			if (firstChar == '@') {
				String value = match.getValue();
				long accent = isMyMessage ? colors.e : colors.a;
				e3.o_2 weight = e3.o_2.f;
				z2.b_2 styledText = z2.c_2.a(value,
						new z2.u_2(accent, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
				// The mention keeps its "@" on screen, while the PERSON annotation carries the
				// name without it: "@ann" gives "ann".
				String substring = match.getValue().substring(1);
				Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
				int start = match.c().a;
				int end = match.c().b;
				z2.b_2.b_3 annotation = new z2.b_2.b_3<>(substring, "PERSON", start, end);
				pair = new cu.j_2<>(styledText, annotation);
			} else if (firstChar == '*') {
				String inner = gx.s_2.g0(match.getValue(), '*');
				e3.o_2 weight = e3.o_2.f;
				z2.b_2 styledText = z2.c_2.a(inner,
						new z2.u_2(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
				pair = new cu.j_2<>(styledText, null);
			} else if (firstChar == '_') {
				String inner = gx.s_2.g0(match.getValue(), '_');
				e3.m_2 style = new e3.m_2(1);
				z2.b_2 styledText = z2.c_2.a(inner,
						new z2.u_2(0L, 0L, null, style, null, null, null, 0L, null, null, null, 0L, null, null, 65527));
				pair = new cu.j_2<>(styledText, null);
			} else if (firstChar == '~') {
				String inner = gx.s_2.g0(match.getValue(), '~');
				k3.i_2 decoration = k3.i_2.d;
				z2.b_2 styledText = z2.c_2.a(inner,
						new z2.u_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61439));
				pair = new cu.j_2<>(styledText, null);
			} else if (firstChar == '`') {
				String inner = gx.s_2.g0(match.getValue(), '`');
				e3.p_2 family = e3.e_2.c;
				long size = fg.d_2.j(12);
				k3.a_2 shift = new k3.a_2(0.2F);
				z2.b_2 styledText = z2.c_2.a(inner,
						new z2.u_2(0L, size, null, null, null, family, null, 0L, shift, null, null, textColor, null, null, 63197));
				pair = new cu.j_2<>(styledText, null);
			} else if (firstChar == 'h') {
				String value = match.getValue();
				long accent = isMyMessage ? colors.e : colors.a;
				z2.b_2 styledText = z2.c_2.a(value,
						new z2.u_2(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
				String link = match.getValue();
				int start = match.c().a;
				int end = match.c().b;
				z2.b_2.b_3 annotation = new z2.b_2.b_3<>(link, "LINK", start, end);
				pair = new cu.j_2<>(styledText, annotation);
			} else {
				String value = match.getValue();
				z2.b_2 styledText = new z2.b_2(value, null, 6);
				pair = new cu.j_2<>(styledText, null);
			}

			z2.b_2 annotatedString = (z2.b_2) pair.a;
			z2.b_2.b_3 linkAnnotation = (z2.b_2.b_3) pair.b;

			builder.b(annotatedString);
			if (linkAnnotation != null) {
				// The annotation offsets are the match positions in the source text.
				String item = (String) linkAnnotation.a;
				ArrayList annotations = builder.d;
				int start = linkAnnotation.b;
				int end = linkAnnotation.c;
				String tag = linkAnnotation.d;
				annotations.add(new z2.b_2.a_2.a_3(item, tag, start, end));
			}

			// This treats c().b as the last matched index. For "hi @bo x" the match spans 3..5, so
			// the next gap starts at 6.
			lastIndex = match.c().b + 1;
		}

		boolean hasMatches = matchSequence.a.invoke() != null;
		// When nothing matched, the text is appended verbatim.
		if (hasMatches) {
			wu.i_2 range = new wu.i_2(lastIndex, gx.s_2.z(text));
			String remaining = !range.isEmpty()
					? gx.s_2.W(text, range)
					: "";
			StringBuilder sb = builder.a;
			sb.append(remaining);
		} else {
			StringBuilder sb = builder.a;
			sb.append(text);
		}

		z2.b_2 result = builder.c();
		$composer.endReplaceableGroup();
		return result;
	}
}
