// The start of the stand-ins: the licence and update server stand-in on the HTTP proxy port, then the Bukkit 1.8.8
// server stand-in, which loads the plug-in that plugin.yml names, enables it and runs until it is shut down.
package standin;

import org.bukkit.Bukkit;

import com.sun.net.httpserver.HttpServer;

public final class Start {

    /** args[0]: the newest version that the update server answers. */
    public static void main(String[] args) throws Exception {
        HttpServer licences = LicenseServer.start(Integer.getInteger("http.proxyPort"), args[0]);
        try {
            Host host = new Host();
            Bukkit.setServer(host);
            host.start();
        } finally {
            licences.stop(0);
        }
    }
}
