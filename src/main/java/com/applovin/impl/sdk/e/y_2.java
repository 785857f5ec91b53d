/*
 * Base for tasks that send a JSON body by POST and pass the response back. The two-argument a
 * builds a POST request from the subclass's a() and h(), wraps the caller's callback in an
 * anonymous u_2 that forwards both of its methods unchanged, and queues that wrapper through
 * f_3.K(). i() builds a typical body: up to three shared keys, each gated by its own setting, and
 * then the subclass's own fields from the abstract one-argument a.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.network.c;
import com.applovin.impl.sdk.p_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.i_2;

import org.json.JSONObject;

public abstract class y_2 extends a_2
{
    public y_2(String str, p_2 sdk)
    {
        super(str, sdk);
    }
    
    public void a(JSONObject jsonObject, com.applovin.impl.sdk.network.b_2.c<JSONObject> callback)
    {
        // The subclass's a() and h() are read while this request is built, so they must give
        // usable values by the time a request is sent.
        final c request = ((c.a_2) c.a(this.f_3)
                .a(i_2.a(a(), this.f_3)).c(i_2.b(this.a(), this.f_3))
                .a(i_2.e(this.f_3)).b("POST").a(jsonObject)
                .d(this.f_3.a(b_2.fl)))
                .a((Object) new JSONObject())
                .a(this.h())
                .a();
        
        final u_2<JSONObject> responseCallback = new u_2<JSONObject>(request, this.f_3)
        {
            @Override
            public void a(final int code, final String message, final JSONObject response) {
                callback.a(code, message, response);
            }
            
            @Override
            public void a(final JSONObject response, final int code) {
                callback.a(response, code);
            }
        };
        // Both settings keys are put on the wrapper before it is queued below.
        responseCallback.a(b_2.bg);
        responseCallback.b(b_2.bh);
        this.f_3.K().a(responseCallback);
    }
    
    public abstract void a(final JSONObject p0);
    
    public abstract String a();
    
    public abstract int h();
    
    public JSONObject i() {
        final JSONObject jsonObject = new JSONObject();
        final String cuid = this.f_3.n();
        // cuid needs both its setting and a valid string. The two tokens after it are gated only
        // by their settings, so they are written whatever value they hold.
        if (this.f_3.a(b_2.dK) && StringUtils.isValidString(cuid)) {
            JsonUtils.putString(jsonObject, "cuid", cuid);
        }
        if (this.f_3.a(b_2.dM)) {
            JsonUtils.putString(jsonObject, "compass_random_token", this.f_3.o());
        }
        if (this.f_3.a(b_2.dO)) {
            JsonUtils.putString(jsonObject, "applovin_random_token", this.f_3.p());
        }
        // The subclass hook runs last, after the shared keys are already in the object.
        this.a(jsonObject);
        return jsonObject;
    }
    
    public void a(final int code) {
        i_2.a(code, this.f_3);
    }
}
