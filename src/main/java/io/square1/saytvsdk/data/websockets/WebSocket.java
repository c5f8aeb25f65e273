/*
 * Opens a Pusher connection for one episode and turns its channel traffic and connection changes
 * into WebSocketEvent objects handed to the EventManager. The constructor reads the session's
 * token, environment and websocket config, and builds the client. It then registers the user,
 * miscellaneous, moderator and episode presence channels, and connects with a listener for all
 * connection states. Incoming channel events are decoded by decodeEventData, logged by
 * logEventTypeOf and forwarded. Presence changes on the episode channel update the shared
 * activeUserCount and produce events of their own, told apart by a numeric type key.
 */
package io.square1.saytvsdk.data.websockets;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PresenceChannel;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.User;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;

import collections.Maps;
import collections.Pairs;

import io.square1.saytvsdk.SayTVSdk;
import io.square1.saytvsdk.app.model.Event;
import io.square1.saytvsdk.app.model.WebSocketEvent;
import io.square1.saytvsdk.app.model.WebsocketConfig;
import io.square1.saytvsdk.core.functional.SessionManager;
import io.square1.saytvsdk.core.platform.event.EventManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import listeners.ListenerErrors;

public class WebSocket {

    public final String logTag = "DEBUGTAGWebSocket";

    public SessionManager sessionManager;
    public EventManager eventManager;
    /**
     * Set once in the constructor to live_, staging_ or development_, and placed after the channel
     * kind in every channel name.
     */
    public final String environmentPrefix;
    public final WebsocketConfig websocketConfig;

    /**
     * Sent by the HttpAuthorizer on each private or presence channel authorization request; the
     * bearer token is read once, at construction.
     */
    public Map headers = new HashMap<>();
    /**
     * Member count of the episode presence channel, starting at 0 and overwritten from the
     * channel's user set on each join, leave or initial member list.
     */
    public int activeUserCount = 0;

    //DEFAULT VALUES FOR WEBSOCKET
    public String authEndpoint = "https://websocket-auth.example/broadcasting/auth";
    /**
     * The Java literal holds single backslashes, App\Events\, so by default the user channel binds
     * App\Events\UserActionEvent.
     */
    public String baseEventPath = "App\\Events\\";
    public String appKey = "YOUR_PUSHER_APP_KEY";
    public String cluster = "eu";
    public Boolean forceTls = true;

    public Pusher pusher;

    /**
     * The session must supply an auth token, an environment name, a websocket config and a cached
     * user; episodeId names the miscellaneous and presence channels.
     */
    public WebSocket(String episodeId, SessionManager sessionManager, EventManager eventManager) {
        this.sessionManager = sessionManager;
        this.eventManager = eventManager;
        headers.put("Authorization", "Bearer " + sessionManager.fetchAuthToken());
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/x-www-form-urlencoded");

        // Any environment name other than production or staging falls back to development_.
        if (sessionManager.fetchEnvironment().equals(SayTVSdk.Environment.PRODUCTION.name())) {
            environmentPrefix = "live_";
        } else if (sessionManager.fetchEnvironment().equals(SayTVSdk.Environment.STAGING.name())) {
            environmentPrefix = "staging_";
        } else {
            environmentPrefix = "development_";
        }
        websocketConfig = sessionManager.fetchWebsocketConfig();

        //READ CUSTOM CONFIGURATION, OTHERWISE USE DEFAULTS
        if (!websocketConfig.getAuthEndpoint().isEmpty()) {
            authEndpoint = websocketConfig.getAuthEndpoint();
        }
        // Built after the endpoint override, so a custom endpoint is the one used to authorize
        // private and presence channels.
        HttpAuthorizer httpAuthorizer = new HttpAuthorizer(authEndpoint);

        if (!websocketConfig.getAppKey().isEmpty()) {
            appKey = websocketConfig.getAppKey();
        }

        if (!websocketConfig.getBaseEventPath().isEmpty()) {
            baseEventPath = websocketConfig.getBaseEventPath();
        }

        if (!websocketConfig.getCluster().isEmpty()) {
            cluster = websocketConfig.getCluster();
        }

        // forceTLS is checked for null rather than emptiness; null keeps TLS on.
        if (websocketConfig.getForceTLS() != null) {
            forceTls = websocketConfig.getForceTLS();
        }

        httpAuthorizer.setHeaders(headers);
        // The host is taken from the config as given, with no default.
        PusherOptions options = new PusherOptions().setAuthorizer(httpAuthorizer).setCluster(cluster).setUseTLS(forceTls).setHost(websocketConfig.getHost());
        // The config's port, when given, is the socket's port with and without TLS.
        if (!websocketConfig.getPort().isEmpty()) {
            // A non-numeric port makes Integer.parseInt throw NumberFormatException out of the
            // constructor.
            options.setWsPort(Integer.parseInt(websocketConfig.getPort())).setWssPort(Integer.parseInt(websocketConfig.getPort()));
        }
        pusher = new Pusher(appKey, options);
        // All four channels are registered on the client before connect is called; the user
        // channel reads the cached user's id here.
        subscribeUserChannel();
        subscribeMiscChannel(episodeId);
        subscribeModeratorChannel();
        subscribeEpisodeChannel(episodeId);
        pusher.connect(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(ConnectionStateChange connectionStateChange) {
                Log.d(logTag, "onConnectionStateChange - old: " + connectionStateChange.getPreviousState() +
                        " ->  new: " + connectionStateChange.getCurrentState());
                Map<String, Object> value = new HashMap<>();
                // Type 31 marks a connection-state event; its event name and channel are empty
                // because it does not come from a channel.
                value.put("type", 31);
                // The library's state is mapped by name to the SDK's own ConnectionState; a state
                // outside these five leaves the map with only the type key.
                if (connectionStateChange.getCurrentState() == ConnectionState.CONNECTED) {
                    value.put("connection_state", io.square1.saytvsdk.app.model.ConnectionState.CONNECTED.name());
                } else if (connectionStateChange.getCurrentState() == ConnectionState.CONNECTING) {
                    value.put("connection_state", io.square1.saytvsdk.app.model.ConnectionState.CONNECTING.name());
                } else if (connectionStateChange.getCurrentState() == ConnectionState.DISCONNECTED) {
                    value.put("connection_state", io.square1.saytvsdk.app.model.ConnectionState.DISCONNECTED.name());
                } else if (connectionStateChange.getCurrentState() == ConnectionState.DISCONNECTING){
                    value.put("connection_state", io.square1.saytvsdk.app.model.ConnectionState.DISCONNECTING.name());
                } else if (connectionStateChange.getCurrentState() == ConnectionState.RECONNECTING) {
                    value.put("connection_state", io.square1.saytvsdk.app.model.ConnectionState.RECONNECTING.name());
                }
                WebSocketEvent webSocketEvent = new WebSocketEvent("", value, "");
                eventManager.onMessageReceived(webSocketEvent);
            }

            @Override
            public void onError(String s, String s1, Exception e) {
                // Connection errors are only logged; nothing is sent to the EventManager.
                Log.d(logTag, "onError " + s);
            }
        }, ConnectionState.ALL);
    }

    /**
     * The static accessors take the instance; the presence callbacks call them with
     * WebSocket.this.
     */
    public static int getActiveUserCount(WebSocket socket) {
        return socket.activeUserCount;
    }

    public static void setActiveUserCount(WebSocket socket, int count) {
        socket.activeUserCount = count;
    }

    public void connect() {
        // Reconnects the client built in the constructor, without passing a new connection
        // listener.
        pusher.connect();
    }

    public void disconnect() {
        pusher.disconnect();
    }

    // Extracts the "data" object of an event payload as a map
    public final Map decodeEventData(String data) {
        Map<String, Object> payloadMap;
        try {
            Gson gson = new Gson();
            // Gson reads JSON numbers into Object maps as Double, so {"data":{"type":12}} yields
            // {type=12.0}; logEventTypeOf depends on that.
            HashMap<String, Object> contentsMap = gson.fromJson(data, new TypeToken<HashMap<String, Object>>() {}.getType());
            // Empty input or a literal null parses to null and gives an empty map.
            if (contentsMap == null) {
                return new HashMap();
            }
            // The data value is serialized and parsed again to get a String-keyed map; if the key
            // is absent it serializes as "null" and the method returns null.
            String payload = gson.toJson(contentsMap.get("data"));
            payloadMap = gson.fromJson(payload, new TypeToken<Map<String, Object>>() {}.getType());
        } catch (Exception ignored) {
            payloadMap = new HashMap<>();
        }
        return payloadMap;
    }

    /**
     * Returns the username field of a member's info JSON, else its name field, else an empty
     * string; {"name":"Ann","username":"ann1"} gives ann1. Null or unparsable info also gives an
     * empty string, since the exception is swallowed.
     */
    public final String parseUsernameOf(String userInfo) {
        String username = "";
        try {
            Gson gson = new Gson();
            HashMap<String, Object> userMap = gson.fromJson(userInfo, new TypeToken<HashMap<String, Object>>() {}.getType());
            Object name = userMap.get("name");
            Object username1 = userMap.get("username");
            if (username1 != null) {
                username = username1.toString();
            } else if (name != null) {
                username = name.toString();
            }
        } catch (Exception ignored) {

        }
        return username;
    }

    public final void logEventTypeOf(Map eventData) {
        try {
            // The cast expects the Double produced by decodeEventData; a missing or non-numeric
            // type throws and is swallowed, so nothing is logged.
            int type = ((Double) eventData.get("type")).intValue();
            // Streams need API 24, so on older devices the type is not logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Logs null when no Event.Type has a matching type id.
                Log.d(logTag, "onEvent: " +
                        Arrays.stream(Event.Type.values()).filter(type1 -> type1.getTypeId() == type).findFirst().orElse(null));
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    public final void subscribeEpisodeChannel(String episodeId) {
        // For production and episode 42 this is presence-live_smchat_episode_42.
        final String channelName = "presence-" + environmentPrefix + "smchat_episode_" + episodeId;
        // Lets the listener reach the channel once the subscription has returned it
        final PresenceChannel[] presenceChannelRef = new PresenceChannel[1];
        final PresenceChannel presenceChannel = pusher.subscribePresence(channelName, new PresenceChannelEventListener() {
            @Override
            public void userSubscribed(String s, User user) {
                // Null until subscribePresence has returned, so a join reported before then skips
                // the count event.
                PresenceChannel currentChannel = presenceChannelRef[0];
                if (currentChannel != null) {
                    Set<User> users = currentChannel.getUsers();
                    setActiveUserCount(WebSocket.this, users.size());
                    // Type 12 carries the new active user count.
                    Map data = Maps.mapOf(new Map.Entry[]{Pairs.pair("episode_id", episodeId), Pairs.pair("active_users", getActiveUserCount(WebSocket.this)), Pairs.pair("type", 12)});
                    WebSocketEvent webSocketEvent = new WebSocketEvent("", data, "");
                    eventManager.onMessageReceived(webSocketEvent);
                    Log.d(WebSocket.this.logTag, "A user was subscribed, new count = " + getActiveUserCount(WebSocket.this));
                }
                // Info may be null, which parseUsernameOf turns into an empty string, so no type 1
                // event is sent.
                String userInfo =  user.getInfo();
                String username = WebSocket.this.parseUsernameOf(userInfo);
                if (!username.isEmpty()) {
                    // Type 1 announces the joining member's username.
                    Map data = Maps.mapOf(new Map.Entry[]{Pairs.pair("episode_id", episodeId), Pairs.pair("user_username", username), Pairs.pair("type", 1)});
                    WebSocketEvent webSocketEvent = new WebSocketEvent("", data, "");
                    eventManager.onMessageReceived(webSocketEvent);
                    Log.d(WebSocket.this.logTag, "A user was subscribed, new username: " +username);
                }
            }

            @Override
            public void userUnsubscribed(String s, User user) {
                PresenceChannel currentChannel = presenceChannelRef[0];
                if (currentChannel != null) {
                    Set<User> users = currentChannel.getUsers();
                    setActiveUserCount(WebSocket.this, users.size());
                    Map data = Maps.mapOf(new Map.Entry[]{Pairs.pair("episode_id", episodeId), Pairs.pair("active_users", getActiveUserCount(WebSocket.this)), Pairs.pair("type", 12)});
                    WebSocketEvent webSocketEvent = new WebSocketEvent("", data, "");
                    eventManager.onMessageReceived(webSocketEvent);
                    Log.d(WebSocket.this.logTag, "A user was unsubscribed, new count = " + getActiveUserCount(WebSocket.this));
                }

                // A leaving member is only logged by name; unlike a join, no username event is
                // sent.
                if (user != null) {
                    if (user.getInfo() != null) {
                        String username = WebSocket.this.parseUsernameOf(user.getInfo());
                        Log.d(WebSocket.this.logTag, "A user was disconnected, new username: " + username);
                    }
                }
            }

            @Override
            public void onAuthenticationFailure(String s, Exception e) {
                Log.d(WebSocket.this.logTag, "onAuthenticationFailure to channel: " + channelName);
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                Log.d(WebSocket.this.logTag, "onSubscriptionSucceeded to channel: " + channelName);
            }

            @Override
            public void onEvent(PusherEvent pusherEvent) {
                // Events bound on this channel are forwarded with their own event and channel
                // names and the decoded data map.
                Map data = decodeEventData(pusherEvent.getData());
                logEventTypeOf(data);
                WebSocketEvent webSocketEvent = new WebSocketEvent(pusherEvent.getEventName(), data, pusherEvent.getChannelName());
                eventManager.onMessageReceived(webSocketEvent);
            }

            @Override
            public void onError(String s, Exception e) {
                // Passes the listener itself, not the WebSocket, as the error source.
                ListenerErrors.reportError(this, s, e);
            }

            @Override
            public void onUsersInformationReceived(String s, Set<User> set) {
                // The initial member list sets the count straight from the set size, without going
                // through presenceChannelRef.
                setActiveUserCount(WebSocket.this, set.size());
                Map data = Maps.mapOf(new Map.Entry[]{Pairs.pair("episode_id", episodeId), Pairs.pair("active_users", getActiveUserCount(WebSocket.this)), Pairs.pair("type", 12)});
                WebSocketEvent webSocketEvent = new WebSocketEvent("", data, "");
                eventManager.onMessageReceived(webSocketEvent);
                Log.d(WebSocket.this.logTag, "onUsersInformationReceived data: " + data);
            }
        }, baseEventPath + "EpisodeCommentsEvent");

        presenceChannelRef[0] = presenceChannel;
    }


    public final void subscribeMiscChannel(String episodeId) {
        // Staging and episode 42 give private-staging_smmiscellaneous_42.
        final String channelName = "private-" + environmentPrefix + "smmiscellaneous_" + episodeId;
        // Subscribed without event names, so no event reaches onEvent until
        // onSubscriptionSucceeded binds this listener globally.
        pusher.subscribePrivate(channelName, new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {
                Log.d(logTag, "onAuthenticationFailure to channel: " + channelName);
            }

            @Override
            public void onSubscriptionSucceeded(String s) {
                Log.d(logTag, "onSubscriptionSucceeded to channel: " + s);
                // bindGlobal sends every event on the channel, whatever its name, to this
                // listener's onEvent.
                pusher.getPrivateChannel(s).bindGlobal(this);
            }

            @Override
            public void onEvent(PusherEvent pusherEvent) {
                Map data = decodeEventData(pusherEvent.getData());
                logEventTypeOf(data);
                WebSocketEvent webSocketEvent = new WebSocketEvent(pusherEvent.getEventName(), data, pusherEvent.getChannelName());
                eventManager.onMessageReceived(webSocketEvent);
            }

            @Override
            public void onError(String s, Exception e) {
                ListenerErrors.reportError(this, s, e);
            }
        });
    }

    public final void subscribeModeratorChannel() {
        // One channel per environment, shared by all episodes and users.
        final String channelName = "private-" + environmentPrefix + "smsaytv_moderators";
        // No event names are bound here, unlike the user and episode channels; every event is
        // received through a global binding once subscribed.
        pusher.subscribePrivate(channelName, new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {
                Log.d(logTag, "onAuthenticationFailure to channel: " + channelName);
            }

            @Override
            public void onSubscriptionSucceeded(String s) {
                Log.d(logTag, "onSubscriptionSucceeded to channel: " + s);
                // The same global binding as the miscellaneous channel uses.
                pusher.getPrivateChannel(s).bindGlobal(this);
            }

            @Override
            public void onEvent(PusherEvent pusherEvent) {
                Map data = decodeEventData(pusherEvent.getData());
                logEventTypeOf(data);
                WebSocketEvent webSocketEvent = new WebSocketEvent(pusherEvent.getEventName(), data, pusherEvent.getChannelName());
                eventManager.onMessageReceived(webSocketEvent);
            }

            @Override
            public void onError(String s, Exception e) {
                ListenerErrors.reportError(this, s, e);
            }
        });
    }

    public final void subscribeUserChannel() {
        // Named after the cached user's id, such as private-development_smuser_7; getUserCache
        // must return a user when the socket is built.
        final String channelName = "private-" + environmentPrefix + "smuser_" + sessionManager.getUserCache().getId();
        pusher.subscribePrivate(channelName, new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {
                Log.d(logTag, "onAuthenticationFailure to channel: " + channelName + " error: " + s);
            }

            @Override
            public void onSubscriptionSucceeded(String s) {
                // There is no global binding here, so only the UserActionEvent name bound below
                // reaches onEvent.
                Log.d(logTag, "onSubscriptionSucceeded to channel: " + s);
            }

            @Override
            public void onEvent(PusherEvent pusherEvent) {
                Map data = decodeEventData(pusherEvent.getData());
                logEventTypeOf(data);
                WebSocketEvent webSocketEvent = new WebSocketEvent(pusherEvent.getEventName(), data, pusherEvent.getChannelName());
                eventManager.onMessageReceived(webSocketEvent);
            }

            @Override
            public void onError(String s, Exception e) {
                ListenerErrors.reportError(this, s, e);
            }
        }, baseEventPath + "UserActionEvent");
    }
}
