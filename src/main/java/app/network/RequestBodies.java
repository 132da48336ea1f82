package app.network;

import java.io.File;

import app.util3.o_2;

import tx.b0_2;
import tx.d0_2;
import tx.e0_2;
import tx.t_2;
import tx.w_2;
import tx.x_2;

public final class RequestBodies {

    // Builds a multipart form-data part that uploads the file under the given field name
    public static final x_2.c_2 createFilePart(File file, String partName) {
        o_2.f(file, "<this>");
        String name = file.getName();
        w_2 mediaType = w_2.a_2.b("application_view/json");
        b0_2 body = new b0_2(file, mediaType);
        StringBuilder sb = com.quadarix.bobblesdk.bigmoji.data.dto.a_2.c("form-data; name=");
        x_2.b_2.a(sb, partName);
        if (name != null) {
            sb.append("; filename=");
            x_2.b_2.a(sb, name);
        }
        String disposition = sb.toString();
        t_2.a_2 headers = new t_2.a_2();
        headers.d("Content-Disposition", disposition);
        return x_2.c_2.a_2.a(headers.e(), body);
    }

    /**
     * Wraps the whole string as one request body, using the media type built just below.
     */
    public static final d0_2 createStringBody(String entries) {
        o_2.f(entries, "<this>");
        w_2 mediaType = w_2.a_2.b("application_view/string");
        return e0_2.a_2.a(entries, mediaType);
    }
}
