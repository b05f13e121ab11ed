// Stand-in for the app's REST backend (not the real service): method + path-pattern router with {params} and auth tiers.
package apiserver;

import java.util.*;

final class Router {
    /** NONE: no token; API: API or user token (pre-login tier); USER: user token; PATIENT: user token with access to {pid}. */
    enum Tier { NONE, API, USER, PATIENT }

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String method; final String[] parts; final Tier tier; final Handler handler; final int literals;
        Route(String method, String pattern, Tier tier, Handler handler) {
            this.method = method; this.tier = tier; this.handler = handler;
            this.parts = split(pattern);
            int n = 0;
            for (String p : parts) if (!p.startsWith("{")) n++;
            this.literals = n;
        }
        Map<String, String> match(String[] segs) {
            if (segs.length != parts.length) return null;
            Map<String, String> m = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i];
                if (p.startsWith("{")) m.put(p.substring(1, p.length() - 1), segs[i]);
                else if (!p.equals(segs[i])) return null;
            }
            return m;
        }
    }

    static final class Match {
        final Route route; final Map<String, String> params; final boolean methodMismatch;
        Match(Route r, Map<String, String> p, boolean mm) { route = r; params = p; methodMismatch = mm; }
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String pattern, Tier tier, Handler h) { routes.add(new Route(method, pattern, tier, h)); }
    void get(String p, Tier t, Handler h) { add("GET", p, t, h); }
    void post(String p, Tier t, Handler h) { add("POST", p, t, h); }
    void put(String p, Tier t, Handler h) { add("PUT", p, t, h); }
    void delete(String p, Tier t, Handler h) { add("DELETE", p, t, h); }

    List<Route> routes() { return routes; }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    /** Most literal segments win, so api/v1/affiliations/search beats api/v1/affiliations/{id}. */
    Match find(String method, String[] segs) {
        Route best = null; Map<String, String> bestParams = null; boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> m = r.match(segs);
            if (m == null) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            if (best == null || r.literals > best.literals) { best = r; bestParams = m; }
        }
        if (best != null) return new Match(best, bestParams, false);
        return pathKnown ? new Match(null, null, true) : null;
    }
}
