# Sourced by test.sh and start.sh: brings up Apertium APy (the translation server) on this machine's
# loopback when none answers there, and exports TRANSLATOR_URL for the app's translator.url setting.
APY_PORT="${APY_PORT:-2737}"
export TRANSLATOR_URL="http://127.0.0.1:${APY_PORT}"
if ! curl -sf "${TRANSLATOR_URL}/listPairs" >/dev/null 2>&1; then
  apertium-apy -p "${APY_PORT}" /usr/share/apertium/modes >"${TMPDIR:-/tmp}/apertium-apy.log" 2>&1 &
  APY_PID=$!
  trap 'kill "${APY_PID}" 2>/dev/null || true' EXIT
  for _ in $(seq 1 60); do
    curl -sf "${TRANSLATOR_URL}/listPairs" >/dev/null 2>&1 && break
    sleep 0.5
  done
fi
