/*
 * Part of the API server stand-in (ApiServer): webrtc.php, the call page that MainCallWebView
 * loads (WebrtcApi.buildWebrtcUrl). The page makes an audio WebRTC connection and talks to the app
 * by app:// addresses, as AppUrlWebViewClient routes them: it reports "load", "init/true" (or
 * /false), "offer/<sdp>", "answer/<sdp>", "established", "disconnected", "error", "hangup" and
 * "deinit/true"; the app calls doInit, doCall, doOffer('<base64 sdp>'), doAnswer('<base64 sdp>'),
 * doHangUp and doDeInit. The app carries the SDPs between the two sides through sdp.php; an SDP is
 * the page's session description as URL-encoded JSON, gathered whole (no separate candidates).
 */
package apiserver;

final class WebrtcEndpoint implements Endpoint {
    static final String PAGE = String.join("\n",
            "<!DOCTYPE html>",
            "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head>",
            "<body><audio id=\"remote\" autoplay></audio><script>",
            "var pc = null, stream = null;",
            "function send(message) { location.href = 'app://' + message; }",
            "function local() { return encodeURIComponent(JSON.stringify(pc.localDescription)); }",
            "function remote(base64) { return JSON.parse(decodeURIComponent(atob(base64))); }",
            "function gathered(then) {",
            "  if (pc.iceGatheringState === 'complete') { then(); return; }",
            "  pc.onicegatheringstatechange = function () { if (pc.iceGatheringState === 'complete') { then(); } };",
            "}",
            "function release() {",
            "  if (pc) { pc.close(); pc = null; }",
            "  if (stream) { stream.getTracks().forEach(function (t) { t.stop(); }); stream = null; }",
            "}",
            "function doInit() {",
            "  navigator.mediaDevices.getUserMedia({audio: true}).then(function (s) {",
            "    stream = s;",
            "    pc = new RTCPeerConnection({iceServers: []});",
            "    s.getTracks().forEach(function (t) { pc.addTrack(t, s); });",
            "    pc.ontrack = function (e) { document.getElementById('remote').srcObject = e.streams[0]; };",
            "    pc.onconnectionstatechange = function () {",
            "      if (!pc) { return; }",
            "      if (pc.connectionState === 'connected') { send('established'); }",
            "      if (pc.connectionState === 'disconnected') { send('disconnected'); }",
            "      if (pc.connectionState === 'failed') { send('error'); }",
            "    };",
            "    send('init/true');",
            "  }).catch(function () { send('init/false'); });",
            "}",
            "function doCall() {",
            "  pc.createOffer().then(function (o) { return pc.setLocalDescription(o); })",
            "    .then(function () { gathered(function () { send('offer/' + local()); }); })",
            "    .catch(function () { send('offer'); });",
            "}",
            "function doOffer(base64) {",
            "  pc.setRemoteDescription(remote(base64)).then(function () { return pc.createAnswer(); })",
            "    .then(function (a) { return pc.setLocalDescription(a); })",
            "    .then(function () { gathered(function () { send('answer/' + local()); }); })",
            "    .catch(function () { send('answer'); });",
            "}",
            "function doAnswer(base64) {",
            "  pc.setRemoteDescription(remote(base64)).catch(function () { send('error'); });",
            "}",
            "function doHangUp() { release(); send('hangup'); }",
            "function doDeInit() { release(); send('deinit/true'); }",
            "window.onload = function () { send('load'); };",
            "</script></body></html>",
            "");

    @Override
    public Reply answer(ApiCall call) {
        return Reply.page("text/html; charset=utf-8", PAGE);
    }
}
