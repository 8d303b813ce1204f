/*
 * Part of the backend stand-in: chat between a job seeker and a company. Conversations (one per
 * person and company, with the job talked about and unread counts), messages (text, image, job
 * card, application, interview invitation, invitation to apply, WeChat number exchange, auto
 * replies), history, revoking and reading, phrases (common, quick, greetings, auto replies), the
 * company's blacklist, and the IM WebSocket api/im2/ws?token=... which pushes each new message,
 * update, revoke and read state to both accounts as a JSON list of {type, data}. Video interview
 * rooms: an accepted video invitation is a room of the company and the person, which keeps who
 * has entered it (the call itself belongs to the video-call SDK, which is not rebuilt), the
 * waiting room's state and its notice to the company.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class ChatApi {

    static final int TEXT = 1;
    static final int JOB = 2;
    static final int APPLY = 3;
    static final int INTERVIEW = 4;
    static final int IMAGE = 7;
    static final int SWAP_WX = 8;
    static final int SWAP_WX_REPLY = 9;
    static final int INVITE_APPLY = 10;
    static final int AUTO_REPLY = 11;
    static final int REVOKED = -1;

    private final Store store;
    /** Open IM sockets by user id. */
    private final Map<String, List<WebSocket>> sockets = new HashMap<>();

    private ChatApi(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        ChatApi im = new ChatApi(server.store);
        im.routes(server);
    }

    private void routes(BackendServer server) {
        // ---------------------------------------------------------------- the IM socket
        server.socket("api/im2/ws", call -> {
            JsonObject user = call.userOrNull();
            if (user == null) {
                return null;
            }
            String uid = Rec.str(user, "id");
            return new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    synchronized (store) {
                        sockets.computeIfAbsent(uid, k -> new ArrayList<>()).add(webSocket);
                    }
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    // the app sends "Heartbeat"; nothing else comes up this way
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(1000, null);
                    drop(uid, webSocket);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    drop(uid, webSocket);
                }
            };
        });

        // ---------------------------------------------------------------- conversations
        server.route("GET api/im/conv/list", call -> {
            JsonObject user = call.user();
            JsonArray out = new JsonArray();
            List<JsonObject> convs = myConvs(user);
            convs.sort((a, b) -> Rec.str(b, "updated_at").compareTo(Rec.str(a, "updated_at")));
            for (JsonObject conv : convs) {
                if (!Rec.str(conv, "last_message_id").isEmpty()) {
                    out.add(convItem(conv, user));
                }
            }
            return out;
        });
        server.route("GET api/im/user-id", call -> {
            JsonObject user = call.user();
            JsonObject conv = openConv(user, call.get("user_id", ""), call.get("info_id", ""));
            return Rec.obj("imUserId", Rec.str(conv, "id"), "cost", "0");
        });
        server.route("POST api/im/conv/create-by-info", call -> {
            JsonObject user = call.user();
            JsonObject job = store.byId("jobs", call.require("info_id"));
            if (job == null) {
                throw new Fail("404", "职位不存在或已删除");
            }
            JsonObject conv = openConv(user, Rec.str(job, "user_id"), Rec.str(job, "id"));
            return convItem(conv, user);
        });
        server.route("POST api/im/conv/create-by-resume", call -> {
            JsonObject user = call.user();
            JsonObject company = StartApi.myCompany(store, call);
            JsonObject resume = store.byId("resumes", call.require("resume_id"));
            if (resume == null) {
                throw new Fail("404", "简历不存在");
            }
            JsonObject existing = convBetween(Rec.str(resume, "user_id"), Rec.str(company, "id"));
            if (existing == null && !CompanyApi.canSeeContact(store, company, resume)) {
                throw new Fail("501", "与该求职者沟通需使用1份简历下载数（剩余" + Rec.num(company, "view_resumes") + "份），是否立即支付？");
            }
            JsonObject conv = openConv(user, Rec.str(resume, "user_id"), call.get("info_id", ""));
            return convItem(conv, user);
        });
        server.route("GET api/im/conv/exists", call -> {
            JsonObject user = call.user();
            JsonObject conv = findConv(user, call.get("user_id", ""));
            return Rec.obj("exists", conv != null && !Rec.str(conv, "last_message_id").isEmpty(), "name_reset", false);
        });
        server.route("GET api/im/conv/info", call -> {
            JsonObject user = call.user();
            JsonObject company = StartApi.myCompany(store, call);
            JsonObject resume = store.byId("resumes", call.require("resume_id"));
            if (resume == null) {
                throw new Fail("404", "简历不存在");
            }
            JsonObject conv = convBetween(Rec.str(resume, "user_id"), Rec.str(company, "id"));
            return conv == null ? Rec.obj("resume", resumeBrief(resume), "company", companyBrief(company), "imConv", null)
                    : convBean(conv, user);
        });
        server.route("GET api/im/conv/check", call -> {
            JsonObject user = call.user();
            JsonObject conv = myConv(call, user);
            if (Rec.num(conv, "blocked") == 1) {
                throw new Fail("403", Rec.num(user, "type") == 2 ? "您已将对方加入黑名单" : "对方暂时无法接收您的消息");
            }
            return new JsonObject();
        });
        server.route("GET api/im/conv/role", call -> {
            myConv(call, call.user());
            return Rec.obj("code", "200", "reason", "");
        });
        server.route("GET api/im/conv/detail", call -> {
            JsonObject user = call.user();
            JsonObject conv = myConv(call, user);
            JsonObject bean = convBean(conv, user);
            JsonObject job = store.byId("jobs", Rec.str(conv, "info_id"));
            JsonObject convInfo = bean.getAsJsonObject("imConv").deepCopy();
            convInfo.add("conv_id", conv.get("id"));
            return Rec.obj("conv", convInfo, "resume", bean.get("resume"), "company", bean.get("company"),
                    "info", job == null ? null : jobCard(job));
        });
        server.route("POST api/im/conv/chat-with-job", call -> {
            JsonObject user = call.user();
            JsonObject conv = myConv(call, user);
            String infoId = call.get("info_id", "");
            JsonObject job = store.byId("jobs", infoId);
            JsonObject bean = convBean(conv, user);
            boolean differs = job != null && !Rec.same(conv, "info_id", infoId);
            if (call.getInt("type", 0) == 1 && job != null) {
                conv.addProperty("info_id", Rec.num(job, "id"));
                send(user, conv, JOB, BackendServer.GSON.toJson(jobCard(job)));
                bean = convBean(conv, user);
                bean.addProperty("updated", 1);
                bean.addProperty("newUpdated", 1);
            } else {
                bean.addProperty("needUpdate", differs ? 1 : 0);
                if (job != null) {
                    bean.add("jobInfo", jobCard(job));
                }
            }
            return bean;
        });
        server.route("POST api/im/conv/read", call -> {
            read(call);
            return "ok";
        });
        server.route("POST api/im/conv/read-time", call -> {
            read(call);
            return null;
        });

        // ---------------------------------------------------------------- messages
        server.route("GET api/im/message/history", call -> {
            JsonObject user = call.user();
            JsonObject conv = myConv(call, user);
            int before = Rec.toInt(call.get("message_id"), Integer.MAX_VALUE);
            int limit = Math.max(1, call.getInt("limit", 10));
            List<JsonObject> all = store.findAll("messages", m -> Rec.same(m, "conv_id", conv.get("id")) && Rec.num(m, "id") < before);
            List<JsonObject> page = all.subList(Math.max(0, all.size() - limit), all.size());
            JsonArray out = new JsonArray();
            for (JsonObject m : page) {
                out.add(view(m, user, conv));
            }
            return out;
        });
        server.route("POST api/im/message/send-text", call -> {
            JsonObject user = call.user();
            String body = call.require("body");
            return send(user, myConv(call, user), TEXT, body);
        });
        server.route("POST api/im/message/send-image", call -> {
            JsonObject user = call.user();
            if (!store.config.get(Rec.num(user, "type") == 1 ? "im_worker_send_img_msg_switch" : "im_send_img_msg_switch").getAsBoolean()) {
                throw new Fail("400", "暂不支持发送图片");
            }
            String url = call.require("url");
            return send(user, myConv(call, user), IMAGE, BackendServer.GSON.toJson(Rec.obj("url", url, "type", IMAGE, "body", new JsonArray())));
        });
        server.route("POST api/im/message/send-job", call -> {
            JsonObject user = call.user();
            JsonObject conv = myConv(call, user);
            JsonObject job = store.byId("jobs", call.get("job_id", call.get("info_id", "")));
            if (job == null) {
                throw new Fail("404", "职位不存在或已删除");
            }
            conv.addProperty("info_id", Rec.num(job, "id"));
            return send(user, conv, JOB, BackendServer.GSON.toJson(jobCard(job)));
        });
        server.route("POST api/im/message/send-apply", call -> {
            JsonObject user = call.user();
            JsonObject conv = myConv(call, user);
            JsonObject resume = ResumeApi.resumeOf(store, user);
            return send(user, conv, APPLY, BackendServer.GSON.toJson(Rec.obj("info_id", Rec.num(conv, "info_id"),
                    "resume_id", resume.get("id"), "name", resume.get("name"), "catalog", ResumeApi.catalog(resume),
                    "apply_id", call.get("apply_id", ""))));
        });
        server.route("POST api/im/message/send-invite-apply", call -> {
            JsonObject user = call.user();
            JsonObject conv = myConv(call, user);
            JsonObject job = store.byId("jobs", call.get("info_id", Rec.str(conv, "info_id")));
            if (job == null) {
                throw new Fail("400", "请先选择职位");
            }
            JsonObject card = jobCard(job);
            card.addProperty("info_id", Rec.num(job, "id"));
            card.addProperty("isReceiveInvitation", false);
            return send(user, conv, INVITE_APPLY, BackendServer.GSON.toJson(card));
        });
        server.route("POST api/im/message/send-interview", call -> {
            JsonObject user = call.user();
            JsonObject conv = myConv(call, user);
            JsonObject interview = store.byId("interviews", call.require("interview_id"));
            if (interview == null) {
                throw new Fail("404", "面试邀请不存在");
            }
            JsonObject body = Rec.obj("id", interview.get("id"), "date", interview.get("date"), "address", interview.get("address"),
                    "contact_name", interview.get("contact_name"), "mobile", interview.get("mobile"), "remark", interview.get("remark"),
                    "status", Rec.num(interview, "status"), "updated_at", -1, "type", interview.get("type"));
            String id = send(user, conv, INTERVIEW, BackendServer.GSON.toJson(body));
            interview.addProperty("msg_id", Rec.toInt(id, 0));
            return id;
        });
        // the person accepted the invitation (api/interview/confirm): the chat screen names the
        // invitation message, whose card now shows the interview's state on both sides
        server.route("POST api/interview/reply", call -> {
            JsonObject user = call.user();
            JsonObject m = store.byId("messages", call.require("id"));
            JsonObject interview = m == null ? null : store.find("interviews", i -> Rec.same(i, "msg_id", m.get("id")) && Rec.same(i, "user_id", user.get("id")));
            if (interview == null) {
                throw new Fail("404", "面试邀请不存在");
            }
            interview.addProperty("replied", 1);
            JsonObject body = BackendServer.GSON.fromJson(Rec.str(m, "body"), JsonObject.class);
            body.addProperty("status", Rec.num(interview, "status"));
            m.addProperty("body", body.toString());
            m.addProperty("updated_at", Rec.now());
            push(store.byId("convs", Rec.str(m, "conv_id")), m, "message-update");
            return null;
        });
        server.route("POST api/im/message/send-swapwx", call -> {
            JsonObject user = call.user();
            return swapRequest(user, myConv(call, user));
        });
        // the app's first step of an exchange (its own request, or accepting the other's): both
        // sides need a WeChat number; the request itself is sent-swapwx / send-swapwx-reply
        server.route("POST api/im/wechat/exchange", call -> {
            JsonObject user = call.user();
            if (Rec.str(user, "wechat_num").isEmpty()) {
                throw new Fail("500", "自己尚未配置微信账号，请先配置");
            }
            JsonObject conv = findConv(user, call.get("otherUserId", ""));
            JsonObject other = conv == null ? null : store.byId("users", Rec.str(conv, isPersonSide(user) ? "company_user_id" : "user_id"));
            if (other != null && Rec.str(other, "wechat_num").isEmpty()) {
                throw new Fail("500", "对方尚未配置微信账号，请联系对方绑定微信号");
            }
            return Rec.obj("own_wechat_num", Rec.str(user, "wechat_num"));
        });
        server.route("POST api/im/message/send-swapwx-reply", call -> {
            JsonObject user = call.user();
            String type = call.get("type", "reject");
            JsonObject request = store.byId("messages", call.get("message_id", ""));
            // the app names only the request message; its conversation is the one to answer in
            if (request != null && call.get("conv_id") == null) {
                call.params.put("conv_id", Rec.str(request, "conv_id"));
            }
            JsonObject conv = myConv(call, user);
            JsonObject other = request == null ? null : store.byId("users", Rec.str(request, "from_id"));
            if ("accept".equals(type) && Rec.str(user, "wechat_num").isEmpty()) {
                throw new Fail("400", "请先设置您的微信号");
            }
            JsonObject body = Rec.obj("type", "accept".equals(type) ? "accept" : "reject",
                    "outWechatNum", other == null ? "" : Rec.str(other, "wechat_num"), "inWechatNum", Rec.str(user, "wechat_num"),
                    "fromMsgNum", call.get("message_id", ""));
            return send(user, conv, SWAP_WX_REPLY, BackendServer.GSON.toJson(body));
        });
        server.route("POST api/im/message/revoke", call -> {
            JsonObject user = call.user();
            String id = call.require("message_id");
            // the app names only the message; its conversation is the one it was sent in
            JsonObject message = store.byId("messages", id);
            if (message != null && call.get("conv_id") == null) {
                call.params.put("conv_id", Rec.str(message, "conv_id"));
            }
            JsonObject conv = myConv(call, user);
            JsonObject m = store.find("messages", x -> Rec.same(x, "id", id) && Rec.same(x, "conv_id", conv.get("id")));
            if (m == null || !Rec.same(m, "from_id", user.get("id"))) {
                throw new Fail("400", "只能撤回自己的消息");
            }
            m.addProperty("type", REVOKED);
            m.addProperty("body", "撤回了一条消息");
            m.addProperty("updated_at", Rec.now());
            push(conv, m, "message-revoke");
            return "ok";
        });

        // ---------------------------------------------------------------- phrases
        server.route("GET api/im/phrase", call -> {
            JsonObject user = call.user();
            JsonObject defaults = store.platform.get("phrases").getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("USER_CHAT", phraseList(user, "chat", defaults.getAsJsonArray("USER_CHAT"), 1));
            o.add("COMPANY_CHAT", phraseList(user, "chat", defaults.getAsJsonArray("COMPANY_CHAT"), 2));
            o.add("AUTO_REPLY", chosenList(user, "reply"));
            o.add("USER_GREET", chosenList(user, "greet"));
            o.add("COMPANY_GREET", chosenList(user, "greet"));
            return o;
        });
        server.route("POST api/im/phrase/save", call -> {
            JsonObject user = call.user();
            savePhrase(user, "chat", call.get("id", ""), call.require("content"));
            return null;
        });
        server.route("POST api/im/phrase/delete", call -> {
            deletePhrase(call.user(), "chat", call.require("id"));
            return null;
        });
        server.route("GET api/im/quick-phrase", call -> {
            JsonObject user = call.user();
            JsonArray out = new JsonArray();
            for (JsonObject p : phrases(user, "quick")) {
                out.add(Rec.obj("id", p.get("id"), "content", p.get("content"), "owner", "user", "sort", Rec.str(p, "sort")));
            }
            return out;
        });
        server.route("POST api/im/quick-phrase/add", call -> {
            savePhrase(call.user(), "quick", "", call.require("content"));
            return true;
        });
        server.route("POST api/im/quick-phrase/update", call -> {
            updatePhrase(call, "quick");
            return true;
        });
        server.route("POST api/im/quick-phrase/delete", call -> {
            deletePhrase(call.user(), "quick", call.require("id"));
            return true;
        });
        greetOrReply(server, "greet");
        greetOrReply(server, "reply");
        server.route("POST api/im/greet/add", call -> {
            savePhrase(call.user(), "greet", "", call.require("content"));
            return "添加成功";
        });
        server.route("POST api/im/reply/add", call -> {
            savePhrase(call.user(), "reply", "", call.require("content"));
            return true;
        });
        server.route("POST api/im/greet/save", call -> {
            settings(call.user()).addProperty("greet_choices", call.get("ids", ""));
            return null;
        });
        server.route("POST api/im/greet/choices", call -> {
            settings(call.user()).addProperty("greet_choices", call.get("phrase_ids", call.get("choices", call.get("ids", ""))).replaceAll("^\\[.*", ""));
            return true;
        });
        server.route("POST api/im/greet/switch", call -> {
            int on = switchOn(call);
            settings(call.user()).addProperty("auto_send_im_greet_switch", on);
            return on == 1;
        });
        server.route("POST api/im/reply/choose", call -> {
            settings(call.user()).addProperty("reply_choice", call.require("id"));
            return true;
        });
        server.route("POST api/im/reply/save", call -> {
            JsonObject user = call.user();
            String id = savePhrase(user, "reply", call.get("id", ""), call.require("content"));
            settings(user).addProperty("reply_choice", id);
            return null;
        });
        server.route("POST api/im/reply/set", call -> {
            JsonObject user = call.user();
            if (call.get("id", call.get("phrase_id")) != null) {
                settings(user).addProperty("reply_choice", call.get("id", call.get("phrase_id")));
            }
            if (call.get("content") != null) {
                settings(user).addProperty("reply_choice", savePhrase(user, "reply", "", call.get("content")));
            }
            return true;
        });
        server.route("POST api/im/reply/switch", call -> {
            int on = switchOn(call);
            settings(call.user()).addProperty("im_auto_reply", on);
            return on == 1;
        });
        server.route("POST api/user/setting/auto-send-phrase", call -> {
            JsonObject s = settings(call.user());
            s.addProperty("auto_send_phrase", Rec.toInt(call.get("auto_send_phrase"), 0));
            s.addProperty("auto_send_im_greet_switch", Rec.toInt(call.get("auto_send_phrase"), 0));
            return s;
        });
        server.route("POST api/user/setting/offline-auto-reply", call -> {
            JsonObject s = settings(call.user());
            s.addProperty("offline_auto_reply", Rec.toInt(call.get("offline_auto_reply"), 0));
            s.addProperty("im_auto_reply", Rec.toInt(call.get("offline_auto_reply"), 0));
            // the app reads the saved switch back as a boolean
            return Rec.obj("im_auto_reply", Rec.num(s, "im_auto_reply") == 1);
        });

        // ---------------------------------------------------------------- WeChat number, blacklist, video interviews
        server.route("GET api/user/wechat-num", call -> !Rec.str(call.user(), "wechat_num").isEmpty());
        server.route("POST api/user/wechat-num", call -> {
            String num = call.get("wechatNum", call.get("wechat_num", ""));
            if (!num.matches("^([a-zA-Z][a-zA-Z0-9_-]{5,19}|[1-9]\\d{4,11})$")) {
                throw new Fail("400", "请输入正确的微信号");
            }
            call.user().addProperty("wechat_num", num);
            return "保存成功";
        });
        server.route("POST api/im/blacklist/add", call -> {
            JsonObject company = StartApi.myCompany(store, call);
            JsonObject resume = store.byId("resumes", call.require("resume_id"));
            if (resume == null) {
                throw new Fail("404", "简历不存在");
            }
            store.insert("blacklist", Rec.obj("company_id", company.get("id"), "user_id", resume.get("user_id"),
                    "is_report", call.get("is_report", "0"), "reason", call.get("reason", ""), "created_at", Rec.now()));
            JsonObject conv = convBetween(Rec.str(resume, "user_id"), Rec.str(company, "id"));
            if (conv != null) {
                conv.addProperty("blocked", 1);
            }
            for (JsonObject a : store.findAll("applies", a -> Rec.same(a, "company_id", company.get("id")) && Rec.same(a, "user_id", resume.get("user_id")))) {
                a.addProperty("is_black", true);
            }
            return null;
        });
        // video interviews: an accepted video invitation is a room of the company and the person; the
        // company opens it (its "进入面试间"), then the person may enter: 11 while the interviewer is
        // not in, 0 when the room is free (the person enters), 12 once the person is in
        server.route("GET api/interview/video-room", call -> {
            JsonObject user = call.user();
            JsonObject interview = videoInterview(user, store.byId("interviews", call.require("id")));
            if (!Rec.same(interview, "user_id", user.get("id"))) {
                interview.addProperty("company_in", 1);
            }
            return Rec.obj("room_id", Rec.str(interview, "id"));
        });
        server.route("GET api/video-interview/room-info", call -> {
            JsonObject user = call.user();
            return roomInfo(videoInterview(user, store.byId("interviews", call.require("id"))));
        });
        // the same room reached from the person's application to the company
        server.route("GET api/apply/video-room", call -> Rec.obj("room_id", Rec.str(applyRoom(call.user(), call.require("id")), "id")));
        server.route("GET api/video-interview/apply-room-info", call -> roomInfo(applyRoom(call.user(), call.require("apply_log_id"))));
        // "提醒面试": the notice the company gets that a person waits in the room
        server.route("POST api/video-interview/notice-company", call -> {
            JsonObject user = call.user();
            JsonObject company = store.byId("companies", call.require("company_id"));
            if (company == null) {
                throw new Fail("404", "企业不存在");
            }
            store.insert("video_notices", Rec.obj("company_id", company.get("id"), "user_id", user.get("id"), "created_at", Rec.now()));
            return true;
        });
    }

    // ---------------------------------------------------------------- video interview rooms

    /** The caller's accepted video interview (as its company or as the person invited). */
    private JsonObject videoInterview(JsonObject user, JsonObject interview) {
        JsonObject company = StartApi.companyOf(store, user);
        if (interview == null || !(company != null ? Rec.same(interview, "company_id", company.get("id")) : Rec.same(interview, "user_id", user.get("id")))) {
            throw new Fail("404", "面试邀请不存在");
        }
        if (!"video".equals(Rec.str(interview, "type")) || Rec.num(interview, "status") != 1) {
            throw new Fail("5001", "该面试不是已接受的视频面试");
        }
        return interview;
    }

    /** The newest accepted video interview between the company and the person of the application. */
    private JsonObject applyRoom(JsonObject user, String applyId) {
        JsonObject apply = store.find("applies", a -> Rec.same(a, "id", applyId) && Rec.same(a, "user_id", user.get("id")));
        if (apply == null) {
            throw new Fail("404", "记录不存在");
        }
        for (JsonObject i : Rec.newestFirst(store.findAll("interviews", x -> Rec.same(x, "company_id", apply.get("company_id"))
                && Rec.same(x, "user_id", user.get("id")) && "video".equals(Rec.str(x, "type")) && Rec.num(x, "status") == 1))) {
            return i;
        }
        throw new Fail("5001", "企业尚未安排视频面试");
    }

    /** The person's view of the room; answering 0 lets the person in. */
    private JsonObject roomInfo(JsonObject interview) {
        int status = Rec.num(interview, "company_in") != 1 ? 11 : Rec.num(interview, "person_in") == 1 ? 12 : 0;
        interview.addProperty("person_in", Rec.num(interview, "company_in"));
        JsonObject company = store.byId("companies", Rec.str(interview, "company_id"));
        return Rec.obj("status", status, "creator_im", Rec.str(company, "user_id"), "trtc_room_id", Rec.str(interview, "id"));
    }

    // ---------------------------------------------------------------- conversations

    private List<JsonObject> myConvs(JsonObject user) {
        if (Rec.num(user, "type") == 2) {
            JsonObject company = StartApi.companyOf(store, user);
            return company == null ? new ArrayList<>() : store.findAll("convs", c -> Rec.same(c, "company_id", company.get("id")));
        }
        return store.findAll("convs", c -> Rec.same(c, "user_id", user.get("id")));
    }

    private JsonObject convBetween(String personUserId, String companyId) {
        return store.find("convs", c -> Rec.same(c, "user_id", personUserId) && Rec.same(c, "company_id", companyId));
    }

    /** The conversation named by conv_id; a company may name it by the resume id instead. */
    private JsonObject myConv(Call call, JsonObject user) {
        String id = call.require("conv_id");
        for (JsonObject conv : myConvs(user)) {
            if (Rec.same(conv, "id", id)) {
                return conv;
            }
        }
        JsonObject conv = findConv(user, id);
        if (conv == null) {
            throw new Fail("404", "会话不存在");
        }
        return conv;
    }

    /** The conversation with the other side named by a user, resume or company id (the app passes any of these). */
    private JsonObject findConv(JsonObject user, String otherId) {
        String[] sides = sides(user, otherId);
        return sides == null ? null : convBetween(sides[0], sides[1]);
    }

    /** {person user id, company id} for the caller and the other side. */
    private String[] sides(JsonObject user, String otherId) {
        if (Rec.num(user, "type") == 2) {
            JsonObject company = StartApi.companyOf(store, user);
            if (company == null) {
                return null;
            }
            JsonObject person = store.find("users", u -> Rec.same(u, "id", otherId) && Rec.num(u, "type") == 1);
            if (person == null) {
                JsonObject resume = store.byId("resumes", otherId);
                person = resume == null ? null : store.byId("users", Rec.str(resume, "user_id"));
            }
            return person == null ? null : new String[]{Rec.str(person, "id"), Rec.str(company, "id")};
        }
        JsonObject company = store.byId("companies", otherId);
        if (company == null) {
            JsonObject owner = store.byId("users", otherId);
            company = owner == null ? null : StartApi.companyOf(store, owner);
        }
        return company == null ? null : new String[]{Rec.str(user, "id"), Rec.str(company, "id")};
    }

    private JsonObject openConv(JsonObject user, String otherId, String infoId) {
        String[] sides = sides(user, otherId);
        if (sides == null) {
            throw new Fail("404", "对方账号不存在");
        }
        if (Rec.num(user, "type") == 1) {
            JsonObject resume = ResumeApi.resumeOf(store, user);
            if (ResumeApi.missing(store, resume) != null) {
                throw new Fail("202400", "请先完善简历再与企业沟通");
            }
        }
        if (store.find("blacklist", b -> Rec.same(b, "user_id", sides[0]) && Rec.same(b, "company_id", sides[1])) != null
                && Rec.num(user, "type") == 1) {
            throw new Fail("403", "对方暂时无法接收您的消息");
        }
        JsonObject conv = convBetween(sides[0], sides[1]);
        JsonObject job = store.byId("jobs", infoId);
        if (conv == null) {
            JsonObject company = store.byId("companies", sides[1]);
            conv = store.insert("convs", Rec.obj("user_id", Rec.toInt(sides[0], 0), "company_id", Rec.toInt(sides[1], 0),
                    "company_user_id", company.get("user_id"), "info_id", job == null ? 0 : Rec.num(job, "id"),
                    "user_read_at", "", "company_read_at", "", "last_message_id", "", "blocked", 0,
                    "created_at", Rec.now(), "updated_at", Rec.now()));
            if (job != null) {
                send(user, conv, JOB, BackendServer.GSON.toJson(jobCard(job)));
            }
            if (Rec.num(settings(user), "auto_send_im_greet_switch") == 1) {
                send(user, conv, TEXT, chosen(user, "greet"));
            }
        } else if (job != null && !Rec.same(conv, "info_id", infoId)) {
            conv.addProperty("info_id", Rec.num(job, "id"));
            send(user, conv, JOB, BackendServer.GSON.toJson(jobCard(job)));
        }
        return conv;
    }

    private boolean isPersonSide(JsonObject user) {
        return Rec.num(user, "type") == 1;
    }

    /** The conversation as the list shows it to the viewer (IMJDConversationBean). */
    private JsonObject convItem(JsonObject conv, JsonObject viewer) {
        JsonObject last = store.byId("messages", Rec.str(conv, "last_message_id"));
        JsonObject company = store.byId("companies", Rec.str(conv, "company_id"));
        JsonObject person = store.byId("users", Rec.str(conv, "user_id"));
        JsonObject resume = person == null ? null : ResumeApi.resumeOf(store, person);
        boolean me = isPersonSide(viewer);
        String name = me ? Rec.str(company, "contact_name") + "·" + Rec.str(company, "name") : Rec.str(resume, "name", Rec.str(person, "username"));
        String avatar = me ? Rec.str(company == null ? null : company.getAsJsonObject("logo"), "url")
                : resume == null ? "" : ResumeApi.photoUrl(resume);
        return Rec.obj("conv_id", conv.get("id"), "name", name, "avatar", avatar, "summary", last == null ? "" : summary(last),
                "updated_at", conv.get("updated_at"), "unread_count", String.valueOf(unread(conv, viewer)), "cost", "0",
                "other_read_at", Rec.str(conv, me ? "company_read_at" : "user_read_at"), "job_id", Rec.num(conv, "info_id"));
    }

    private int unread(JsonObject conv, JsonObject viewer) {
        String uid = Rec.str(viewer, "id");
        boolean person = isPersonSide(viewer);
        int n = 0;
        for (JsonObject m : store.findAll("messages", m -> Rec.same(m, "conv_id", conv.get("id")))) {
            boolean fromPersonSide = Rec.same(m, "from_side", "user");
            if (fromPersonSide != person && Rec.str(m, "read_at").isEmpty() && !Rec.same(m, "from_id", uid)) {
                n++;
            }
        }
        return n;
    }

    private JsonObject resumeBrief(JsonObject resume) {
        return Rec.obj("id", resume.get("id"), "name", resume.get("name"), "gender", Rec.str(resume, "gender"),
                "age", String.valueOf(ResumeApi.age(resume)),
                "edu_value", PersonApi.dictName(store, "EDU_LIST", Rec.str(resume, "edu")),
                "work_exp_value", PersonApi.dictName(store, "WORK_EXPS_LIST", Rec.str(resume, "work_exp")),
                "job_salary_from", Rec.str(resume, "job_salary_from"), "job_salary_to", Rec.str(resume, "job_salary_to"),
                "job_instant_value", PersonApi.dictName(store, "WORK_STATE_LIST", Rec.str(resume, "job_instant")),
                "job_region_value", ResumeApi.regionNames(store, resume), "resumeEduInfo", ResumeApi.latestEducation(store, resume),
                "infoCateforyArrObj", ResumeApi.categories(store, resume), "catalog", ResumeApi.catalog(resume),
                "user_id", resume.get("user_id"), "user_photo", resume.get("user_photo"));
    }

    private JsonObject companyBrief(JsonObject company) {
        return Rec.obj("id", company.get("id"), "name", company.get("name"), "logo", company.get("logo"), "user_id", company.get("user_id"),
                "contact_name", company.get("contact_name"));
    }

    /** A job as the chat's job card reads it (ChatJDJobBean): names, not codes. */
    private JsonObject jobCard(JsonObject job) {
        JsonObject company = store.byId("companies", Rec.str(job, "company_id"));
        return Rec.obj("id", job.get("id"), "title", job.get("title"), "salary_display", PersonApi.salaryDisplay(job),
                "is_validated", Rec.num(job, "is_validated"), "expired_at", Rec.str(job, "expired_at"),
                "edu", PersonApi.dictName(store, "EDU_LIST", Rec.str(job, "edu")),
                "work_years", PersonApi.dictName(store, "WORK_EXPS_LIST", Rec.str(job, "work_years")),
                "region", PersonApi.regionName(store, Rec.str(job, "region")),
                "company_name", Rec.str(company, "name"), "status", Rec.num(job, "status"));
    }

    /** The conversation with both sides and its job (IMChatConvBean). */
    private JsonObject convBean(JsonObject conv, JsonObject viewer) {
        JsonObject person = store.byId("users", Rec.str(conv, "user_id"));
        JsonObject resume = person == null ? Rec.obj("id", 0, "name", "") : ResumeApi.resumeOf(store, person);
        JsonObject company = store.byId("companies", Rec.str(conv, "company_id"));
        JsonObject job = store.byId("jobs", Rec.str(conv, "info_id"));
        JsonObject jobInfo = null;
        if (job != null) {
            jobInfo = jobCard(job);
            jobInfo.addProperty("is_validated", Rec.str(job, "is_validated"));
        }
        JsonObject companyUser = store.byId("users", Rec.str(conv, "company_user_id"));
        return Rec.obj("resume", resumeBrief(resume), "jobInfo", jobInfo,
                "imConv", Rec.obj("id", conv.get("id"), "c2c_user_id", Rec.str(conv, "user_id"), "c2c_company_id", Rec.str(conv, "company_user_id"),
                        "created_at", conv.get("created_at"), "updated_at", conv.get("updated_at")),
                "company", company == null ? Rec.obj("id", 0, "name", "") : companyBrief(company),
                "needUpdate", 0, "newUpdated", 0, "updated", 0,
                "outWechatNum", isPersonSide(viewer) ? Rec.str(companyUser, "wechat_num") : Rec.str(person, "wechat_num"),
                "inWechatNum", Rec.str(viewer, "wechat_num"));
    }

    private void read(Call call) {
        JsonObject user = call.user();
        JsonObject conv = myConv(call, user);
        boolean person = isPersonSide(user);
        String now = Rec.now();
        conv.addProperty(person ? "user_read_at" : "company_read_at", now);
        for (JsonObject m : store.findAll("messages", m -> Rec.same(m, "conv_id", conv.get("id")))) {
            if (Rec.same(m, "from_side", "user") != person && Rec.str(m, "read_at").isEmpty()) {
                m.addProperty("read_at", now);
            }
        }
        // tell the other side its messages were read
        JsonObject frame = Rec.obj("conv_id", conv.get("id"), "other_read_at", now, "id", 0, "type", 0, "from_type", "other", "body", "");
        String other = person ? Rec.str(conv, "company_user_id") : Rec.str(conv, "user_id");
        deliver(other, frame("conversation", frame));
        for (JsonObject child : store.findAll("users", u -> Rec.same(u, "pid", other))) {
            deliver(Rec.str(child, "id"), frame("conversation", frame));
        }
    }

    // ---------------------------------------------------------------- messages

    /** Stores a message from the account into the conversation and pushes it to both sides; returns its id. */
    String send(JsonObject from, JsonObject conv, int type, String body) {
        if (Rec.num(conv, "blocked") == 1) {
            throw new Fail("403", "对方暂时无法接收您的消息");
        }
        boolean person = isPersonSide(from);
        String name;
        String avatar;
        int gender = 0;
        if (person) {
            JsonObject resume = ResumeApi.resumeOf(store, from);
            name = Rec.str(resume, "name", Rec.str(from, "username"));
            avatar = ResumeApi.photoUrl(resume);
            gender = Rec.num(resume, "gender");
        } else {
            JsonObject company = store.byId("companies", Rec.str(conv, "company_id"));
            name = Rec.str(from, "username");
            avatar = Rec.str(company == null ? null : company.getAsJsonObject("logo"), "url");
        }
        String now = Rec.now();
        JsonObject m = store.insert("messages", Rec.obj("conv_id", conv.get("id"), "from_id", from.get("id"), "from_side", person ? "user" : "company",
                "from_name", name, "from_avatar", avatar, "from_gender", gender, "type", type, "body", body, "read_at", "",
                "send_at", now, "send_at_timestamp", String.valueOf(System.currentTimeMillis() / 1000), "created_at", now, "updated_at", now,
                "profile_id", Rec.str(from, "id")));
        conv.addProperty("last_message_id", Rec.str(m, "id"));
        conv.addProperty("updated_at", now);
        push(conv, m, "message");
        if (type != AUTO_REPLY) {
            autoReply(from, conv);
        }
        return Rec.str(m, "id");
    }

    /** The other side's offline auto reply, once per day per conversation. */
    private void autoReply(JsonObject from, JsonObject conv) {
        boolean person = isPersonSide(from);
        JsonObject other = store.byId("users", person ? Rec.str(conv, "company_user_id") : Rec.str(conv, "user_id"));
        if (other == null || Rec.num(settings(other), "im_auto_reply") != 1 || sockets.containsKey(Rec.str(other, "id"))
                && !sockets.get(Rec.str(other, "id")).isEmpty() || Rec.today().equals(Rec.str(conv, "auto_replied_" + Rec.str(other, "id")))) {
            return;
        }
        conv.addProperty("auto_replied_" + Rec.str(other, "id"), Rec.today());
        send(other, conv, AUTO_REPLY, chosen(other, "reply"));
    }

    private String swapRequest(JsonObject user, JsonObject conv) {
        if (Rec.str(user, "wechat_num").isEmpty()) {
            throw new Fail("400", "请先设置您的微信号");
        }
        return send(user, conv, SWAP_WX, BackendServer.GSON.toJson(Rec.obj("own_wechat_num", Rec.str(user, "wechat_num"))));
    }

    private static String summary(JsonObject m) {
        switch (Rec.num(m, "type")) {
            case TEXT:
            case AUTO_REPLY:
                return Rec.str(m, "body");
            case JOB:
                return "[职位]";
            case APPLY:
                return "[简历]";
            case INTERVIEW:
                return "[面试邀请]";
            case IMAGE:
                return "[图片]";
            case SWAP_WX:
            case SWAP_WX_REPLY:
                return "[交换微信]";
            case INVITE_APPLY:
                return "[邀请投递]";
            case REVOKED:
                return "撤回了一条消息";
            default:
                return "[消息]";
        }
    }

    /** A message as one account sees it (ChatMsgBean): from_type "self" for its own. */
    private JsonObject view(JsonObject m, JsonObject viewer, JsonObject conv) {
        boolean self = Rec.same(m, "from_side", isPersonSide(viewer) ? "user" : "company");
        JsonObject o = Rec.pick(m, "id", "conv_id", "body", "created_at", "updated_at", "send_at", "send_at_timestamp", "from_name",
                "from_avatar", "from_gender", "type", "from_id", "profile_id", "read_at");
        o.addProperty("from_type", self ? "self" : "other");
        o.addProperty("other_read_at", Rec.str(conv, isPersonSide(viewer) ? "company_read_at" : "user_read_at"));
        return o;
    }

    private void push(JsonObject conv, JsonObject m, String type) {
        JsonObject person = store.byId("users", Rec.str(conv, "user_id"));
        List<JsonObject> receivers = new ArrayList<>();
        if (person != null) {
            receivers.add(person);
        }
        String owner = Rec.str(conv, "company_user_id");
        receivers.addAll(store.findAll("users", u -> Rec.same(u, "id", owner) || Rec.same(u, "pid", owner)));
        for (JsonObject u : receivers) {
            deliver(Rec.str(u, "id"), frame(type, view(m, u, conv)));
        }
    }

    private static String frame(String type, JsonObject data) {
        JsonArray list = new JsonArray();
        list.add(Rec.obj("type", type, "data", data));
        return list.toString();
    }

    private void deliver(String userId, String text) {
        List<WebSocket> open = sockets.get(userId);
        if (open != null) {
            for (WebSocket ws : new ArrayList<>(open)) {
                ws.send(text);
            }
        }
    }

    private void drop(String uid, WebSocket webSocket) {
        synchronized (store) {
            List<WebSocket> open = sockets.get(uid);
            if (open != null) {
                open.remove(webSocket);
                if (open.isEmpty()) {
                    sockets.remove(uid);
                }
            }
        }
    }

    // ---------------------------------------------------------------- phrases

    private static JsonObject settings(JsonObject user) {
        if (!user.has("settings") || !user.get("settings").isJsonObject()) {
            user.add("settings", new JsonObject());
        }
        return user.getAsJsonObject("settings");
    }

    private List<JsonObject> phrases(JsonObject user, String kind) {
        return store.findAll("phrases", p -> Rec.same(p, "user_id", user.get("id")) && Rec.same(p, "kind", kind));
    }

    private JsonArray phraseList(JsonObject user, String kind, JsonArray defaults, int forType) {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonElement e : defaults) {
            out.add(Rec.obj("id", -(++sort), "content", e.getAsString(), "user_id", 0, "owner", "system", "sort", String.valueOf(sort), "choose", false));
        }
        if (Rec.num(user, "type") == forType) {
            for (JsonObject p : phrases(user, kind)) {
                out.add(Rec.obj("id", p.get("id"), "content", p.get("content"), "user_id", user.get("id"), "owner", "user",
                        "sort", Rec.str(p, "sort"), "choose", false));
            }
        }
        return out;
    }

    /** The chosen greeting or auto reply as a one-item phrase list. */
    private JsonArray chosenList(JsonObject user, String kind) {
        String id = Rec.str(settings(user), kind.equals("greet") ? "greet_choices" : "reply_choice");
        JsonArray out = new JsonArray();
        String first = Rec.split(id).isEmpty() ? "" : Rec.split(id).get(0);
        out.add(Rec.obj("id", Rec.toInt(first, 0), "content", chosen(user, kind), "user_id", Rec.num(user, "id"),
                "owner", first.isEmpty() ? "system" : "user", "sort", "0", "choose", true));
        return out;
    }

    /** The chosen greeting or auto reply: the account's own or the platform's; else the platform's first. */
    private String chosen(JsonObject user, String kind) {
        String id = Rec.str(settings(user), kind.equals("greet") ? "greet_choices" : "reply_choice");
        List<JsonObject> global = globalPhrases(user, kind);
        for (String one : Rec.split(id)) {
            JsonObject p = store.byId("phrases", one);
            if (p != null && Rec.same(p, "user_id", user.get("id"))) {
                return Rec.str(p, "content");
            }
            for (JsonObject g : global) {
                if (Rec.same(g, "id", one)) {
                    return Rec.str(g, "content");
                }
            }
        }
        return Rec.str(global.get(0), "content");
    }

    /** The platform's greetings (of the account's side) or auto replies, which anyone may choose and no one edits. */
    private List<JsonObject> globalPhrases(JsonObject user, String kind) {
        JsonObject defaults = store.platform.get("phrases").getAsJsonObject();
        String key = kind.equals("reply") ? "AUTO_REPLY" : Rec.num(user, "type") == 2 ? "COMPANY_GREET" : "USER_GREET";
        List<JsonObject> out = new ArrayList<>();
        int sort = 0;
        for (JsonElement e : defaults.getAsJsonArray(key)) {
            out.add(Rec.obj("id", -(++sort), "content", e.getAsString(), "sort", String.valueOf(sort), "owner", "global"));
        }
        return out;
    }

    private String savePhrase(JsonObject user, String kind, String id, String content) {
        if (content.trim().isEmpty() || content.length() > 200) {
            throw new Fail("400", "内容长度为1-200个字");
        }
        JsonObject p = id.isEmpty() ? null : store.find("phrases", x -> Rec.same(x, "id", id) && Rec.same(x, "user_id", user.get("id")));
        if (p == null) {
            if (phrases(user, kind).size() >= 20) {
                throw new Fail("400", "最多添加20条");
            }
            p = store.insert("phrases", Rec.obj("user_id", user.get("id"), "kind", kind, "content", content, "sort", 0));
        } else {
            p.addProperty("content", content);
        }
        return Rec.str(p, "id");
    }

    private void updatePhrase(Call call, String kind) {
        JsonObject user = call.user();
        String id = call.require("id");
        JsonObject p = store.find("phrases", x -> Rec.same(x, "id", id) && Rec.same(x, "user_id", user.get("id")) && Rec.same(x, "kind", kind));
        if (p == null) {
            throw new Fail("404", "记录不存在");
        }
        if (call.get("content") != null) {
            p.addProperty("content", call.get("content"));
        }
        if (call.get("sort") != null) {
            p.addProperty("sort", call.getInt("sort", 0));
        }
    }

    /** A switch as the app sends it: switchOn=true/false (or switch/value=1/0). */
    private static int switchOn(Call call) {
        String v = call.get("switchOn", call.get("switch", call.get("value", "0")));
        return "true".equals(v) || "1".equals(v) ? 1 : 0;
    }

    private void deletePhrase(JsonObject user, String kind, String id) {
        store.delete("phrases", x -> Rec.same(x, "id", id) && Rec.same(x, "user_id", user.get("id")) && Rec.same(x, "kind", kind));
    }

    private void greetOrReply(BackendServer server, String kind) {
        server.route("GET api/im/" + kind + "/list", call -> {
            JsonObject user = call.user();
            JsonObject s = settings(user);
            JsonArray list = new JsonArray();
            for (JsonObject g : globalPhrases(user, kind)) {
                list.add(g);
            }
            for (JsonObject p : phrases(user, kind)) {
                list.add(Rec.obj("id", p.get("id"), "content", p.get("content"), "sort", Rec.str(p, "sort"), "owner", "user"));
            }
            JsonArray choices = new JsonArray();
            for (String c : Rec.split(Rec.str(s, kind.equals("greet") ? "greet_choices" : "reply_choice"))) {
                choices.add(Rec.toInt(c, 0));
            }
            int on = Rec.num(s, kind.equals("greet") ? "auto_send_im_greet_switch" : "im_auto_reply");
            return Rec.obj("switch", on, "switchX", on, "list", list, "choice", Rec.str(s, kind.equals("greet") ? "greet_choices" : "reply_choice"),
                    "choices", choices);
        });
        server.route("POST api/im/" + kind + "/update", call -> {
            updatePhrase(call, kind);
            return true;
        });
        server.route("POST api/im/" + kind + "/delete", call -> {
            deletePhrase(call.user(), kind, call.require("id"));
            return true;
        });
    }
}
