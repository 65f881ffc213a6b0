package de.alvino.lobby.listener;

import de.alvino.lobby.commands.BuildCMD;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Cancels placing and breaking blocks, unless the player switched on build mode with /build.
 */
public class BlockPlaceBreakEvent implements Listener
{

	@EventHandler
	public void onPlace(BlockPlaceEvent e)
	{
		if (!BuildCMD.build.contains(e.getPlayer()))
			e.setCancelled(true);
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e)
	{
		if (!BuildCMD.build.contains(e.getPlayer()))
			e.setCancelled(true);
	}
}
