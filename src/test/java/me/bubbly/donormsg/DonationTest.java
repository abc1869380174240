/*
 * Runs the plug-in through a console session: each test feeds typed lines to Bukkit.main through
 * standard input and compares everything printed. Steve is online without operator rights and Alex
 * with them, so a broadcast prints three lines: Steve's, Alex's, then the console's.
 */
package me.bubbly.donormsg;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class DonationTest {

    private static String run(String typed) throws Exception {
        // Removing the saved config lets each run start from the default one.
        new File("plugins/DonorMsg/config.yml").delete();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(typed.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(new String[] {"Steve", "op:Alex"});
        return out.toString("UTF-8");
    }

    @Test
    public void donationIsBroadcastWithTheName() throws Exception {
        String line = "\u00A76Thanks, \u00A7eSteve!\n";
        String donation = "[Steve] " + line + "[Alex] " + line + "[CONSOLE] " + line;
        // Alex types "steve" in lower case, yet the broadcast is still expected to show "Steve".
        assertEquals(donation + donation, run("donation Steve\nAlex: /donation steve\n"));
    }

    @Test
    public void wrongArgumentsShowTheSenderTheUsage() throws Exception {
        String usage = "[CONSOLE] \u00A7cUsage: /donation <player>\n";
        assertEquals(usage + usage + usage, run("donation\ndonation a b\ndonation Nobody\n"));
    }

    @Test
    public void playerWithoutPermissionIsRefused() throws Exception {
        assertEquals("[Steve] \u00A7cNo permission.\n", run("Steve: /donation Alex\n"));
    }
}
