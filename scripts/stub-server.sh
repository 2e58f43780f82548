#!/usr/bin/env bash
# Starts (or stops) the backend stand-in of stubs/server on 127.0.0.1:443 for tests and the start
# command: compiles it, makes its self-signed certificate, trust store and hosts file under
# target/stub once, and (re)starts it in the background.
#   scripts/stub-server.sh start | stop
# STUB_IP (default 127.0.0.1) picks the loopback address, so that several work trees can each run
# their own.
set -euo pipefail
cd "$(dirname "$0")/.."
S=target/stub
PASS=changeit
IP=${STUB_IP:-127.0.0.1}
mkdir -p $S

stop() {
  if [ -f $S/pid ]; then kill "$(cat $S/pid)" 2>/dev/null || true; rm -f $S/pid; sleep 0.5; fi
}

case "${1:-start}" in
  stop) stop; exit 0 ;;
  start) ;;
  *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac

if [ ! -f $S/keystore.p12 ] || ! grep -q api.weixin.qq.com $S/hosts 2>/dev/null; then
  rm -f $S/keystore.p12 $S/truststore.p12
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=api.partner.example -ext SAN=dns:api.partner.example,dns:api.weixin.qq.com,dns:localhost \
    -storetype PKCS12 -keystore $S/keystore.p12 -storepass $PASS -keypass $PASS >/dev/null
  keytool -exportcert -alias stub -keystore $S/keystore.p12 -storepass $PASS -file $S/stub.crt >/dev/null
  keytool -importcert -noprompt -alias stub -file $S/stub.crt -storetype PKCS12 \
    -keystore $S/truststore.p12 -storepass $PASS >/dev/null
fi
printf '%s api.partner.example api.weixin.qq.com\n127.0.0.1 localhost\n' "$IP" > $S/hosts

rm -rf $S/classes
javac -encoding UTF-8 -d $S/classes $(find stubs/server/java -name '*.java')
stop
nohup java -cp $S/classes partnerstub.StubServer $S/keystore.p12 $PASS 443 "$IP" \
  > $S/server.log 2>&1 &
echo $! > $S/pid
for _ in $(seq 1 50); do
  if (exec 3<>/dev/tcp/$IP/443) 2>/dev/null; then exit 0; fi
  sleep 0.2
done
echo "stub server did not start:" >&2; cat $S/server.log >&2; exit 1
