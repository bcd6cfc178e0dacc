package server;

import com.dormevio.zhiyue.android.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.*;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

/**
 * Stand-in for the app's server, run by each test at server_url: /tags answers stubs/tags.json;
 * /contact keeps a contact and answers it (null for an empty phone); /post answers a post's id.
 */
public class HelpServer extends ExternalResource implements HttpHandler {
   public String tags;
   public final List<Map> contacts = new ArrayList<>();
   public final List<Map> posts = new ArrayList<>();
   HttpServer server;

   protected void before() throws IOException {
      this.tags = new String(Files.readAllBytes(Paths.get("stubs/tags.json")), "UTF-8");
      URI url = URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url));
      this.server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
      this.server.createContext("/", this);
      this.server.start();
   }

   public void after() {
      this.server.stop(0);
   }

   public void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      String answer = this.tags;
      if(!path.equals("/tags")) {
         Gson gson = new Gson();
         Map body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), "UTF-8"), Map.class);
         if(path.equals("/post")) {
            this.posts.add(body);
            answer = String.valueOf(this.posts.size());
         } else if("".equals(body.get("phone"))) {
            answer = "null";
         } else {
            this.contacts.add(body);
            answer = gson.toJson(body);
         }
      }
      byte[] bytes = answer.getBytes("UTF-8");
      exchange.sendResponseHeaders(200, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
   }
}
