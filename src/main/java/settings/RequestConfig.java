/*
 * Holds request headers as passed, with enabled always true when built here.
 */
package settings;

import java.util.Map;

public final class RequestConfig {
	public final boolean enabled;
	public final Map<String, String> headers;
	public RequestConfig(Map map) {
		this.enabled = true;
		this.headers = map;
	}
}
