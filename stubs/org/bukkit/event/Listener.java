// Stand-in for the Bukkit API (served by no registry here): only what TimeVote calls.
package org.bukkit.event;

public interface Listener {
}
