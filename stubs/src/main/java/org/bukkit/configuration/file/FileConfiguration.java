// Stand-in for the Bukkit API, not Bukkit: only what HubArmor and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** The top-level keys of a YAML file. */
public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(File file){
		try(Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)){
			values = new Yaml().load(in);
		} catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path){
		// Dotted paths are not split into sections here, unlike Bukkit.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(values.get(path));
	}

	public int getInt(String path){
		Object value = values.get(path);
		return value instanceof Number ? ((Number)value).intValue() : 0;
	}
}
