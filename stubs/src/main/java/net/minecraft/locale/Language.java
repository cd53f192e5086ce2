// Stand-in for Minecraft's Language (the real game is not available here). Translations come from every assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraftforge.fml.ModLoader;

public class Language {
	private static Map<String, String> table;

	public static synchronized String get(String key) {
		if (table == null) {
			table = new HashMap<>();
			ModLoader.listResources("assets", "lang", ".json").forEach((id, text) -> {
				if (id.m_135815_().equals("en_us"))
					JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
			});
		}
		return table.getOrDefault(key, key);
	}

	public static boolean has(String key) {
		get(key);
		return table.containsKey(key);
	}
}
