package org.bukkit.command;
// Stand-in for Paper's CommandSender.
public interface CommandSender {
    void sendMessage(String message);
}
