// Stand-in for the httputils2 library's HttpJob (B4A code no registry serves): a download with the
// JDK's HTTP client off the main thread; JobDone(job) is then raised on the target module.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class httpjob {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    private BA ba;
    private byte[] data;

    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        ba = _ba;
        _jobname = _name;
        _target = _targetmodule;
        return "";
    }

    public String _download(String _link) throws Exception {
        HttpClient.newHttpClient().sendAsync(HttpRequest.newBuilder(URI.create(_link)).build(), HttpResponse.BodyHandlers.ofByteArray())
            .whenComplete((response, error) -> {
                // Only status 200 counts as success in this stub, while the httputils2 library's
                // job succeeds on any 2xx response.
                _success = error == null && response.statusCode() == 200;
                if (_success)
                    data = response.body();
                else
                    _errormessage = error != null ? error.toString() : "HTTP " + response.statusCode();
                Common.CallSubDelayed2(ba, _target, "JobDone", this);
            });
        return "";
    }

    public File.InputStreamWrapper _getinputstream() throws Exception {
        File.InputStreamWrapper in = new File.InputStreamWrapper();
        in.setObject(new ByteArrayInputStream(data));
        return in;
    }

    public String _release() throws Exception {
        data = null;
        return "";
    }
}
