/*
 * Converts an OkHttp response into a T by reading the body as JSON through JsonUtils.
 * convertResponse picks the reader from the target. A class given to the constructor goes straight
 * to readAsClass. Otherwise the Type, either given or taken from the generic superclass, goes to
 * readAsParameterized, readAsClass or readAsType by its kind. readAsParameterized handles QueryMsg
 * on its own, and each reader returns null when its target type or the body is null.
 */
package app.net;

import com.google.gson.stream.JsonReader;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.SimpleResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.codec.JsonUtils;
import app.codec.AesDecryptor;
import app.convert.ResponseConverter;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class GsonResponseConverter<T> implements ResponseConverter<T> {
    public Type type;
    public Class<T> clazz;


    public GsonResponseConverter(Class<T> clazz) {
        this.clazz = clazz;
        //Gson只有带了泛型才能解析完成，否则只会解析成LinkedTreeMap类
    }


    public GsonResponseConverter(Type type) {
        this.type = type;
        //Gson只有带了泛型才能解析完成，否则只会解析成LinkedTreeMap类
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // With no type, a clazz from the constructor wins. Failing that, the first type argument
        // of the generic superclass is stored in type, which only works for a subclass that fixes
        // T, such as an anonymous subclass. Later calls then reuse the stored value.
        if (type == null) {
            if (clazz != null) // userClass转换
                return readAsClass(response, clazz);
            // 从泛型父类取类型参数
            type = ((ParameterizedType)(getClass().getGenericSuperclass())).getActualTypeArguments()[0];

        }
        if (type instanceof ParameterizedType) // 如果是ParameterizedType类型，则先获取泛型中的内容。例如 JavaBean<String> 则type 为javabean  泛型内容 为String
            return readAsParameterized(response, (ParameterizedType) type);
        else if (type instanceof Class<?>)
            return readAsClass(response, (Class<?>) type);
        else
            return readAsType(response, type);
    }

    public final T readAsClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null)
            return null;

        ResponseBody responseBody = response.body();
        if (responseBody == null)
            return null;

        JsonReader jsonReader = new JsonReader(responseBody.charStream());

        // These three targets are built from the whole body text rather than from jsonReader.
        if (rawType == String.class) { // String类型直接返回数据
            return (T) responseBody.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(responseBody.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(responseBody.string());
        }

        Object t = JsonUtils.fromJsonReader(jsonReader, rawType);
        response.close();
        return (T) t;
    }

    public final T readAsParameterized(Response response, ParameterizedType parameterized) throws Exception {
        if (parameterized == null)
            return null;

        ResponseBody responseBody = response.body();
        if (responseBody == null)
            return null;

        JsonReader jsonReader = new JsonReader(responseBody.charStream());

        Type rawType = parameterized.getRawType(); // 获取外层类型 JavaBean
        Type argument = parameterized.getActualTypeArguments()[0]; // 获取泛型内容 String

        if (rawType == QueryMsg.class) {
            // QueryMsg<Void> bodies have no data type to parse into, so they are read as
            // SimpleResponse and converted.
            if (argument == Void.class) { // QueryMsg<Void>: 按SimpleResponse解析后转换
                SimpleResponse simpleResponse = (SimpleResponse) JsonUtils.fromJsonReader(jsonReader, SimpleResponse.class);
                response.close();
                return (T) simpleResponse.toQueryMsgResponse();
            }

            // 这里是自己拼装QueryMsg  的情况。 secret为true时data需要解密
            String body = response.body().string();
            JSONObject jsonObject = new JSONObject(body);
            // optBoolean yields false when "secret" is absent, so plain bodies skip decryption.
            boolean secret = jsonObject.optBoolean("secret");
            String hexDecodeData = null;
            // The hex text is decrypted into JSON, and data is nulled so the full parse below
            // doesn't try to map the encrypted string onto the argument type.
            if (secret) {
                String decryptHex = jsonObject.getString("data");
                hexDecodeData = AesDecryptor.decryptHex(decryptHex);
                // 将data 置为null， 防止自动转化
                jsonObject.put("data", null);
            }
            QueryMsg result = (QueryMsg) JsonUtils.fromJsonType(jsonObject.toString(), parameterized);

            // 将解密后的data设置到结果中
            if (secret && hexDecodeData != null) {
                // The decrypted JSON is parsed with the type argument alone; for QueryMsg<String>
                // it becomes a String set as data.
                result.setData(JsonUtils.fromJsonType(hexDecodeData, argument));
            }
            response.close();
            return (T) result;
        } else {
            // Other generic types, such as List<Foo>, are read in one pass with the full
            // parameterized type.
            Object t = JsonUtils.fromJsonReader(jsonReader, parameterized);
            response.close();
            return (T) t;
        }
    }

    public final T readAsType(Response response, Type type) throws Exception {
        if (type == null)
            return null;

        ResponseBody responseBody = response.body();
        if (responseBody == null)
            return null;

        JsonReader jsonReader = new JsonReader(responseBody.charStream());
        Object t = JsonUtils.fromJsonReader(jsonReader, type);
        response.close();
        return (T) t;
    }
}
