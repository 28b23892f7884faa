// Stand-in for brigadier's StringReader: a cursor over a command line, used by argument types.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	// letters, digits and _ - . +
	public String readUnquotedString() {
		int start = cursor;
		// Character.isLetterOrDigit also accepts non-ASCII letters and digits, which brigadier's
		// unquoted strings reject.
		while (canRead() && (Character.isLetterOrDigit(peek()) || "_-.+".indexOf(peek()) >= 0))
			cursor++;
		return string.substring(start, cursor);
	}
}
