package SelvoVex;

import stubs.SelvoVexServer;

/** Starts the stand-in server from stubs/ once, on a free loopback port, and gives its endpoint. */
class StandIn {
	private static String endpoint;

	static synchronized String endpoint() throws Exception {
		if (endpoint == null) {
			endpoint = "http://127.0.0.1:" + SelvoVexServer.start(0).getServerSocket().getLocalPort() + "/server.php";
		}
		return endpoint;
	}
}
