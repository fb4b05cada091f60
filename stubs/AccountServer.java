// Stand-in for the account server, which can't be had: one account held in memory.
// Run: java stubs/AccountServer.java PORT PHONE PASSWORD
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class AccountServer {
    private static boolean verified;
    private static boolean cancelled;

    public static void main(String[] args) throws Exception {
        String phone = args[1];
        String password = args[2];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), UTF_8), UTF_8);
            boolean ok = false;
            String message = "未知请求";
            switch (exchange.getRequestURI().getPath()) {
                case "/apply":
                    ok = !cancelled;
                    message = ok ? "申请已受理" : "该账号已注销";
                    break;
                case "/verify":
                    ok = verified = !cancelled && (form.equals("phone=" + phone) || form.equals("password=" + password));
                    message = ok ? "验证通过" : "手机号或密码不正确";
                    break;
                case "/check":
                    ok = verified && !cancelled;
                    message = ok ? "注销后将删除账号的资料、余额和礼包" : "请先验证账号";
                    break;
                case "/submit":
                    ok = cancelled = verified && !cancelled;
                    message = ok ? "账号已注销" : "请先验证账号";
                    break;
            }
            byte[] answer = ("{\"success\":" + ok + ",\"message\":\"" + message + "\"}").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("http://localhost:" + server.getAddress().getPort());
    }
}
