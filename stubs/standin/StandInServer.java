// Stand-in for the Minecraft server that hosts the plugin, not the real one: it reads plugin.yml,
// enables the plugin and takes console lines from standard input (see the README).
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	// the players named on the command line are online
	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			server.commands.put(name.toString().toLowerCase(), new Command());
		}
		((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();

		// "NAME /command args" is typed by that player, "op NAME" makes an operator, "stop" stops
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String next; (next = console.readLine()) != null && !next.equals("stop");) {
			String line = next;
			server.scheduler.submit(() -> {
				String[] words = line.split(" ", 2);
				String rest = words.length == 2 ? words[1] : "";
				Player typing = player(server, words[0]);
				Player named = player(server, rest);
				if(words[0].equals("op") && named != null) {
					named.setOp(true);
				} else if(typing != null && rest.startsWith("/")) {
					server.dispatchCommand(typing, rest.substring(1));
				} else {
					server.dispatchCommand(server.getConsoleSender(), line);
				}
			}).get();
		}
		server.scheduler.shutdown();
		// Delayed tasks still run after shutdown by default, so main returns only once every
		// runTaskLater task has run; a real server keeps going.
		server.scheduler.awaitTermination(1, TimeUnit.DAYS);
	}

	static Player player(Server server, String name) {
		for(Player online : server.getOnlinePlayers()) {
			if(online.getName().equals(name)) {
				return online;
			}
		}
		return null;
	}

}
