// Stand-in for the customer-service chat server (see MallBackend): a small Socket.IO peer on
// netty-socketio, on its own port of 127.0.0.1, started and stopped with the backend, whose address
// /im/v3/helpdesk/front/chat/getUrl hands out. It speaks the events ContactMsgService uses:
// connect_success joins the member's room with a store and answers get_room_info with the store's
// service (vendorId); send_msg is stored in the member's chat history (what msgLog reads) and delivered
// to the room as get_send_msg; read_msg marks the messages the member received read and answers
// get_read_msg; heartbeat_connect is accepted. What it stores and reads is kept in MallState.
package com.solvalin.mall.stub.backend

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.ToNumberPolicy
import java.net.ServerSocket

class MallChat(private val state: MallState) {

    private val port = ServerSocket(0).use { it.localPort }

    private val server = SocketIOServer(Configuration().apply {
        hostname = "127.0.0.1"
        port = this@MallChat.port
        bossThreads = 1
        workerThreads = 1
        socketConfig.isReuseAddress = true
    })

    /** The address to give the app, e.g. http://127.0.0.1:40124 */
    val url = "http://127.0.0.1:$port"

    init {
        server.addEventListener("connect_success", Map::class.java) { client, data, _ ->
            val p = json(data)
            val room = synchronized(state) { state.chatRoom(p.s("userId"), p.s("storeId")) }
            client.set(MEMBER, p.s("userId"))
            client.set(STORE, p.s("storeId"))
            client.joinRoom(room(client))
            client.sendEvent("get_room_info", plain(room))
        }
        server.addEventListener("send_msg", Map::class.java) { client, data, _ ->
            val p = json(data)
            val msg = p["msg"] as? JsonObject ?: JsonObject()
            val sent = synchronized(state) { state.chatSend(p.s("memberId").ifEmpty { client.get<String>(MEMBER) }, p.s("storeId").ifEmpty { client.get<String>(STORE) }, p["msgType"]?.asInt ?: 1, msg) }
            sent.forEach { server.getRoomOperations(room(client)).sendEvent("get_send_msg", plain(it)) }
        }
        server.addEventListener("read_msg", Map::class.java) { client, data, _ ->
            val p = json(data)
            val ids = synchronized(state) { state.chatRead(p.s("userId").ifEmpty { client.get<String>(MEMBER) }, p.s("storeId").ifEmpty { client.get<String>(STORE) }, p.s("msgIds")) }
            if (ids.isNotEmpty()) server.getRoomOperations(room(client)).sendEvent("get_read_msg", mapOf("msgIds" to ids))
        }
        // keeps the connection: nothing to answer
        server.addEventListener("heartbeat_connect", Any::class.java) { _, _, _ -> }
        server.start()
    }

    /** Stops in the background: netty's graceful shutdown takes a few seconds. */
    fun stop() = Thread({ server.stop() }, "mall-chat-stop").apply { isDaemon = true }.start()

    private fun room(client: SocketIOClient) = "${client.get<String>(MEMBER)}/${client.get<String>(STORE)}"

    private fun json(data: Any?) = MallBackend.gson.toJsonTree(data).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    /** A stored message as plain maps and numbers, which the server's JSON writer sends as they are. */
    private fun plain(o: JsonObject): Any = reader.fromJson(o, Map::class.java)

    private fun JsonObject.s(k: String): String = get(k)?.takeUnless { it.isJsonNull }?.asString ?: ""

    companion object {
        private const val MEMBER = "memberId"
        private const val STORE = "storeId"
        private val reader = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    }
}
