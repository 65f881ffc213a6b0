// Stand-in for NMS v1_8_R1 ChatSerializer: reads a JSON text ({"text":"..."}) into a component.
// SnakeYAML reads the JSON.
package net.minecraft.server.v1_8_R1;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class ChatSerializer {
	public static IChatBaseComponent a(String json) {
		Object text = ((Map<?, ?>) new Yaml().load(json)).get("text");
		return () -> text == null ? "" : text.toString();
	}
}
