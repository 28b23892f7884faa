// Stand-in for Forge's ForgeConfigSpec: values defined through a Builder (sections, comments, defaults),
// kept in a TOML file through night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	// Reads the file (none reads as empty); rewrites it in definition order, with the spec's comments,
	// when a value was missing or of the wrong type and so kept its default.
	public void load(Path file) {
		TomlFormat toml = TomlFormat.instance();
		CommentedConfig in = toml.createParser().parse(file, FileNotFoundAction.READ_NOTHING);
		CommentedConfig out = TomlFormat.newConfig(LinkedHashMap::new);
		boolean fix = false;
		for (ConfigValue<?> v : values)
			fix |= v.read(in, out);
		if (fix)
			toml.createWriter().write(out, file, WritingMode.REPLACE);
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String key, T defaultValue) {
			List<String> p = new ArrayList<>(path);
			p.add(key);
			ConfigValue<T> v = new ConfigValue<>(p, comment, defaultValue);
			comment = null;
			values.add(v);
			return v;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final String comment;
		private final T defaultValue;
		private T value;

		ConfigValue(List<String> path, String comment, T defaultValue) {
			this.path = path;
			this.comment = comment;
			this.defaultValue = value = defaultValue;
		}

		public T get() {
			return value;
		}

		// Takes the file's value when it has the default's type (any number for a Double), else the
		// default; puts it in out and returns true when the default had to stand in.
		@SuppressWarnings("unchecked")
		boolean read(UnmodifiableConfig in, CommentedConfig out) {
			Object raw = in.get(path);
			if (defaultValue instanceof Double && raw instanceof Number n)
				raw = n.doubleValue();
			boolean ok = defaultValue.getClass().isInstance(raw);
			value = ok ? (T) raw : defaultValue;
			out.set(path, value);
			out.setComment(path, comment);
			return !ok;
		}
	}
}
