// Stand-in for Minecraft's TagParser: reads SNBT ({a:1b,b:"x",c:[1,2]}) into tags. The host may read one
// value from inside a longer line with new TagParser(line, start).readValue(), then continue at pos.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagParser {
	/**
	 * Accepts leading zeros, so 007 gives an int here, where Minecraft keeps it a string.
	 */
	private static final Pattern NUM = Pattern.compile("[-+]?(\\d+\\.?|\\d*\\.\\d+)(e[-+]?\\d+)?([bslfd]?)", Pattern.CASE_INSENSITIVE);
	/**
	 * Leaves out '_', which Minecraft's unquoted strings allow, so such words end early or fail
	 * here.
	 */
	static final Pattern WORD = Pattern.compile("[A-Za-z0-9._+-]+");
	private final String s;
	public int pos;

	public TagParser(String s, int pos) {
		this.s = s;
		this.pos = pos;
	}

	public static CompoundTag m_129359_(String snbt) throws CommandSyntaxException {
		TagParser p = new TagParser(snbt, 0);
		if (!(p.readValue() instanceof CompoundTag c))
			throw p.error("Expected compound tag");
		p.end();
		return c;
	}

	public static Tag parseValue(String snbt) throws CommandSyntaxException {
		TagParser p = new TagParser(snbt, 0);
		Tag t = p.readValue();
		p.end();
		return t;
	}

	public Tag readValue() throws CommandSyntaxException {
		if (next('{')) {
			CompoundTag c = new CompoundTag();
			if (!next('}')) {
				do {
					String k = readString();
					if (k.isEmpty())
						throw error("Expected key");
					expect(':');
					c.put(k, readValue());
				} while (next(','));
				expect('}');
			}
			return c;
		}
		// Reads no typed arrays such as [I;1,2], which Minecraft's parser accepts.
		if (next('[')) {
			ListTag l = new ListTag();
			if (!next(']')) {
				do
					l.add(readValue());
				while (next(','));
				expect(']');
			}
			return l;
		}
		boolean quoted = pos < s.length() && (s.charAt(pos) == '"' || s.charAt(pos) == '\'');
		String v = readString();
		if (quoted)
			return new StringTag(v);
		if (v.isEmpty())
			throw error("Expected value");
		return typed(v);
	}

	private static Tag typed(String v) {
		if (v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false"))
			return new ByteTag(v.equalsIgnoreCase("true") ? 1 : 0);
		Matcher m = NUM.matcher(v);
		if (m.matches())
			try {
				String n = v.substring(0, m.start(3));
				boolean whole = m.group(1).indexOf('.') < 0 && m.group(2) == null;
				switch (m.group(3).toLowerCase()) {
					case "b": if (whole) return new ByteTag(Byte.parseByte(n)); break;
					case "s": if (whole) return new ShortTag(Short.parseShort(n)); break;
					case "l": if (whole) return new LongTag(Long.parseLong(n)); break;
					case "f": return new FloatTag(Float.parseFloat(n));
					case "d": return new DoubleTag(Double.parseDouble(n));
					default:
						if (whole)
							return new IntTag(Integer.parseInt(n));
						if (m.group(1).indexOf('.') >= 0)
							return new DoubleTag(Double.parseDouble(n));
				}
			} catch (NumberFormatException e) {
			}
		return new StringTag(v);
	}

	private String readString() throws CommandSyntaxException {
		skip();
		char q = pos < s.length() ? s.charAt(pos) : 0;
		if (q == '"' || q == '\'') {
			StringBuilder b = new StringBuilder();
			for (pos++;; pos++) {
				if (pos >= s.length())
					throw error("Unclosed quoted string");
				char c = s.charAt(pos);
				if (c == q) {
					pos++;
					return b.toString();
				}
				// Takes any escaped character, where Minecraft rejects escapes other than a
				// backslash or the quote.
				b.append(c == '\\' && pos + 1 < s.length() ? s.charAt(++pos) : c);
			}
		}
		Matcher m = WORD.matcher(s).region(pos, s.length());
		if (!m.lookingAt())
			return "";
		pos = m.end();
		return m.group();
	}

	private void skip() {
		while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
			pos++;
	}

	private boolean next(char c) {
		skip();
		if (pos < s.length() && s.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private void expect(char c) throws CommandSyntaxException {
		if (!next(c))
			throw error("Expected '" + c + "'");
	}

	private void end() throws CommandSyntaxException {
		skip();
		if (pos < s.length())
			throw error("Unexpected trailing data");
	}

	private CommandSyntaxException error(String msg) {
		return new CommandSyntaxException(msg + " at position " + pos + ": " + s);
	}
}
