package app.attach;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Factory that compiles the regex for parsing inline markdown-style formatting and links. */
public final class ChatTextParserPatternFactory extends Lambda implements Function0 {
	public static final ChatTextParserPatternFactory instance = new ChatTextParserPatternFactory();

	public ChatTextParserPatternFactory() {
		super(0);
	}

	@Override
	public final Object invoke() {
		// The alternatives are an http(s) URL up to whitespace, backtick code, @word, *word*,
		// _word_ and ~word~. Each marker pair needs at least one character inside.
		return new kotlin.text.Regex("(https?://[^\\s\\t\\n]+)|(`[^`]+`)|(@\\w+)|(\\*[\\w]+\\*)|(_[\\w]+_)|(~[\\w]+~)");
	}
}
