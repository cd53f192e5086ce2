// Stand-in for Minecraft's DamageType (the real game is not available here). Types come from every data/<namespace>/damage_type/*.json on the classpath.
package net.minecraft.world.damagesource;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public record DamageType(String msgId, float exhaustion) {
	public static Map<ResourceLocation, DamageType> loadAll() {
		Map<ResourceLocation, DamageType> types = new HashMap<>();
		ModLoader.listResources("data", "damage_type", ".json").forEach((id, text) -> {
			JsonObject json = JsonParser.parseString(text).getAsJsonObject();
			types.put(id, new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0F));
		});
		return types;
	}
}
