/*
 * Runs the plugin end to end on the stub server and compares everything printed with the expected
 * text. Each run first joins al with 100 money and bounty.use and bo with nothing, then replays
 * the comma-separated lines.
 */
package com.jaltavel.simplebounty;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class BountyTest {

	private String run(String lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Server server = new Server();
		for (String line : ("join al 100 bounty.use, join bo 0, " + lines).split(", ")) {
			server.line(line);
		}
		// Drops each section sign together with its code character, so colours never reach the
		// comparisons.
		return printed.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void help() throws Exception {
		String help = "al: BeastBounty help - made by examplemaker\nal: /bounty place (player) (amount)\nal: /bounty unplace (player)\n";
		assertEquals(help, run("al bounty help"));
		// A bare /bounty should print the same help plus one extra /bounty help line.
		assertEquals(help, run("al bounty").replace("al: /bounty help\n", ""));
	}

	@Test
	public void placeThenClaim() throws Exception {
		// al pays 10 + 20 and drops to 70; a death with no killer pays nothing; al's kill shows
		// the claim of 30 as the death message and brings al back to 100; the later kill pays
		// nothing.
		assertEquals("al has 70.0\nbo died\nal Took the bounty of 30\nal has 100.0\nbo died\n",
				run("al bounty place bo 10, al bounty place bo 20, money al, kill bo, kill bo al, money al, kill bo al"));
	}

	@Test
	public void unplace() throws Exception {
		// cy cannot lift al's bounty; al's own unplace refunds 30, so the later kill pays nothing.
		assertEquals("cy: You didn't place the bounty.\nal: zed is not online!\nal has 100.0\nbo died\n",
				run("join cy 0 bounty.use, al bounty place bo 30, cy bounty unplace bo, al bounty unplace zed, al bounty unplace bo, money al, kill bo al"));
	}

	@Test
	public void refusals() throws Exception {
		assertEquals("al: The amount must be a number.\nal: The amount must be greater than 0.\nal: You don't have enough money to place that bounty.\nal: zed is not online!\n"
				+ "bo: You don't have permission to do that command.\nYou have to be a player to place a bounty.\nal: Too many arguments.\n"
				+ "al: Usage: /bounty place (player) (amount)\nal: Usage: /bounty place bo (amount)\nal has 100.0\n",
				run("al bounty place bo x, al bounty place bo 0, al bounty place bo 200, al bounty place zed 5, bo bounty, console bounty, al bounty place bo 5 6, al bounty place, al bounty place bo, money al"));
	}
}
